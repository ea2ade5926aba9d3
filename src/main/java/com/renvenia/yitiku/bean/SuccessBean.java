/*
 * Holds a result record of string fields (code, type, ids and times) plus a nested VipBean
 * describing the attached plan. Both classes are Serializable.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class SuccessBean implements Serializable {
    public String code;
    public String type;
    public String created_at;
    public String uid;
    public String id;
    public String updated_at;
    public String etime;
    public String vid;
    public VipBean vip;

    /**
     * price, money, avg and days arrive as strings, so any arithmetic on them needs parsing first.
     */
    public static class VipBean implements Serializable {
        public String title;
        public String created_at;
        public String avg;
        public String column_id;
        public String money;
        public String updated_at;
        public String id;
        public String days;
        public String status;
        public String price;
    }
}
