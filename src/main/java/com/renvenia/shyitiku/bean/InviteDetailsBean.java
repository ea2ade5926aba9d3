/*
 * Serializable record of ids, names and share strings, with two int counters and a list of
 * ShareBean entries in share.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class InviteDetailsBean implements Serializable{

    public String cat_id;
    public String id;
    public String pid;
    public String status;
    public String created_at;
    public String updated_at;
    public String column_name;
    public String subject_name;
    /**
     * total and nums are ints here, while the other scalar values, including ids and flags such as
     * is_self and is_help, are strings.
     */
    public int total;
    public int nums;
    public String is_self;
    public String is_help;
    public String title;
    public String type;
    public String uid;
    public String share_title;
    public String share_desc;
    public String share_thumb;
    public String nickname;
    public String headImgUrl;
    public List<ShareBean> share;

}
