/*
 * One record linking an id, group, nickname and status to a nested lucky entry and its lucky_id.
 */
package com.renvenia.jjyitiku.bean;

public class RecordsBean {

    public String id;
    public String group_id;
    public String wxId;
    public String status;
    public String nickname;
    public String created_at;
    public String updated_at;
    public LuckyBean lucky;
    public String lucky_id;
}
