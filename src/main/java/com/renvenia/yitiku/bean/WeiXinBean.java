/*
 * Parsed payment order; it and its json part are Serializable, so the whole order can be put into
 * a Bundle or Intent.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An order placed for payment: its number, its status, and in json the WeChat pay request
 * parameters (PayReq) the server signed.
 */
public class WeiXinBean implements Serializable {
    public String order_sn;
    public String status;
    public JsonBean json;

    public static class JsonBean implements Serializable {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        /**
         * "package" is a Java keyword, so this annotation maps that json key onto the packageX
         * field.
         */
        @SerializedName("package")
        public String packageX;
        public String sign;
    }
}
