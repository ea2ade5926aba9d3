/*
 * Holds one share record: its author, share title, text and thumb, and a list of ShareBean
 * entries. nums and total are ints; the other scalar fields are strings.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class InviteDetailsBean implements Serializable {
    public String id;
    public String uid;
    public String type;
    public String cat_id;
    public String title;
    public String share_title;
    public String share_desc;
    public String share_thumb;
    public String status;
    public String pid;
    public String created_at;
    public String updated_at;
    public String nickname;
    public String headImgUrl;
    public int nums;
    public int total;


    public String is_help;
    public String column_name;
    public String subject_name;
    public String is_self;
    public List<ShareBean> share;
}
