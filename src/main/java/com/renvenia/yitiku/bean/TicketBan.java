/*
 * Links a ticket id and a course id with a status, and nests a full ticket record. The nested
 * TicketBean is separate from the top-level TicketBean class.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class TicketBan implements Serializable{

    public String id;
    public String ticket_id;
    public String course_id;
    public String status;
    public TicketBean ticket;

    public static class TicketBean implements Serializable{
        public String id;
        public String title;
        public String money;
        public String type;
        public String total;
        public String used;
        public String price;
        /**
         * etime is a long while stime is a string, so the two bounds need different handling when
         * compared.
         */
        public long etime;
        public String stime;
        public String status;
        public String postage;
        public String created_at;
        public String updated_at;
        public String good_ids;
    }
}
