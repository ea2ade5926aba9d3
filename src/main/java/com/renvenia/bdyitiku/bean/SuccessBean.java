/*
 * Holds one record with code, etime, uid and vid, plus the nested vip plan it refers to. That
 * plan's days, price, avg and money are strings that need parsing for any arithmetic.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class SuccessBean implements Serializable {

    public String id;
    public String type;
    public String code;
    public String etime;
    public String uid;
    public String vid;
    public String created_at;
    public String updated_at;
    public VipBean vip;

    public static class VipBean implements Serializable {

        public String id;
        public String title;
        public String days;
        public String price;
        public String avg;
        public String created_at;
        public String updated_at;
        public String status;
        public String money;
        public String column_id;
    }
}
