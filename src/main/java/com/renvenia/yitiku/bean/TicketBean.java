/*
 * A lighter ticket record: id, title, money, a long etime and a receive string.
 */
package com.renvenia.yitiku.bean;

public class TicketBean {

    public String id;
    public String title;
    public String money;
    public long etime;
    public String receive;
}
