/*
 * Holds one page of a paged order list: page numbers, page URLs, counts and a list of DataBean
 * orders. Each DataBean carries payment, shipping, pricing and status fields.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderBean implements Serializable {

    public String current_page;
    public String first_page_url;
    public String from;
    public String last_page;
    public String last_page_url;
    /**
     * next_page_url is typed Object, so Gson accepts any JSON value here (null, string, number)
     * without a type mismatch.
     */
    public Object next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public String to;
    public String total;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String money;
        public String order_pay;
        public String order_sn;
        public String out_trade_no;
        public String amount;
        public String status;
        public String item_id;
        public String id;
        public String type;
        public String subject;
        public String type_id;
        public String paytime;
        public String title;
        public String pay_status;
        public String uid;
        public String updated_at;
        public String created_at;
        public String pay_desc;
        /**
         * The key "package" is a Java keyword, so it is read into packageX as another DataBean
         * with the same fields; nesting can go as deep as the JSON does.
         */
        @SerializedName("package")
        public DataBean packageX;
        public String address;
        public String live;
        public String express_no;
        public String express_id;
        public String address_id;
        public String thumb;
        public String price;



        public String yqCode;
        /**
         * total, again and download start at "0", "0" and "", and years starts as an empty list,
         * so reads stay non-null when the JSON omits those keys.
         */
        public String total = "0";

        public String sale;
        public String code;
        public String sale_desc;

        public String download_err;
        public String column_name;
        public String attr_name;
        public String download = "";

        public String express_title;

        public List<String> years = new ArrayList<>();

        public String again = "0";
        public int jump_type;
        public String course_id;
        public String last_date;
        public String ticket_id;
    }
}
