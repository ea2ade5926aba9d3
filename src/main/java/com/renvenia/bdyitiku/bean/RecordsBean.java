/*
 * Holds one record linking lucky_id and group_id to a nickname, with the related LuckyBean nested
 * in lucky.
 */
package com.renvenia.bdyitiku.bean;

public class RecordsBean {

    public String id;
    public String lucky_id;
    public String wxId;
    public String group_id;
    public String status;
    public String created_at;
    public String updated_at;
    public String nickname;
    public LuckyBean lucky;
}
