/*
 * Describes one record with uid, vid, code, type and an etime string, and nests the matching vip
 * plan. The plan's money, price, days and avg are strings, so callers parse them before any
 * arithmetic.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class SuccessBean implements Serializable {

    public String id;
    public String uid;
    public String vid;
    public String code;
    public String type;
    public String etime;
    public String created_at;
    public String updated_at;

    public VipBean vip;

    public static class VipBean implements Serializable{

        public String id;
        public String title;
        public String money;
        public String days;
        public String status;
        public String created_at;
        public String updated_at;
        public String column_id;
        public String price;
        public String avg;

    }
}
