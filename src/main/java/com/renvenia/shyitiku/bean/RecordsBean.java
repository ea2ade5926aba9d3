/*
 * Describes one record linking a lucky_id and group_id to a nickname, with the matching LuckyBean
 * nested in lucky.
 */
package com.renvenia.shyitiku.bean;

public class RecordsBean {

    public String id;
    public String wxId;
    public String group_id;
    public String nickname;
    public String lucky_id;
    public String created_at;
    public String updated_at;
    public String status;
    public LuckyBean lucky;


}
