/*
 * Serializable purchase result with String fields and a nested vip record.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

/**
 * 购买成功后的mx
 */
public class SuccessBean implements Serializable {

    public String id;
    public String uid;
    public String vid;
    public String type;
    public String code;
    public String etime;
    public String created_at;
    public String updated_at;
    public VipBean vip;


    /**
     * Nested and Serializable, so the vip record serializes with its parent; price, money and days
     * are strings.
     */
    public static class VipBean implements Serializable {

        public String id;
        public String title;
        public String avg;
        public String column_id;
        public String price;
        public String money;
        public String days;
        public String status;
        public String created_at;
        public String updated_at;

    }
}
