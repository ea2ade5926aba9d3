/*
 * Carries one invite record's share title, description and thumb, the counts nums and total,
 * status strings, and a list of ShareBean entries.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class InviteDetailsBean implements Serializable {

    public String share_title;
    public String share_desc;
    public String share_thumb;
    /**
     * nums and total are ints, zero when absent, while the other scalar values are strings.
     */
    public int nums;
    public int total;
    public String id;
    public String pid;
    public String uid;
    public String title;
    public String type;
    public String is_help;
    public String is_self;
    public String headImgUrl;
    public String created_at;
    public String updated_at;
    public String nickname;
    public String status;
    public String column_name;
    public String subject_name;
    public List<ShareBean> share;
    public String cat_id;

}
