/*
 * Holds one invite record with share text, user details and a list of ShareBean entries. total and
 * nums are ints, while the other scalar values, including ids and flags, are strings.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class InviteDetailsBean implements Serializable {


    public String id;
    public String uid;
    public String title;
    public String type;
    public String cat_id;
    public String column_name;
    public String subject_name;
    public int total;
    public String status;
    public String share_title;
    public String share_desc;
    public String share_thumb;
    public int nums;
    public String updated_at;
    public String created_at;
    public String pid;
    public String is_help;
    public String is_self;
    public String headImgUrl;
    public String nickname;
    public List<ShareBean> share;
}
