/*
 * Holds one record with ids, wxId, nickname, status, timestamps and a nested LuckyBean.
 */
package com.renvenia.yitiku.bean;

public class RecordsBean {

    public String status;
    public String id;
    public String lucky_id;
    public String group_id;
    public String wxId;
    public String nickname;
    public String created_at;
    public String updated_at;
    public LuckyBean lucky;


}
