/*
 * Serializable page of order records: page counters and links plus a data list of DataBean
 * entries. per_page is an int, while current_page, last_page, from and to are strings.
 * next_page_url is an Object that keeps whatever JSON value arrives.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderBean implements Serializable {

    public String total;
    public int per_page;
    public String current_page;
    public String last_page;
    public Object next_page_url;
    public String prev_page_url;
    public String from;
    public String to;
    public String first_page_url;
    public String last_page_url;
    public String path;
    /**
     * data has no initializer, so it is null until assigned.
     */
    public List<DataBean> data;


    public static class DataBean implements Serializable {

        public String id;
        public String code;
        public String order_sn;
        public String item_id;
        public String price;
        public String status;
        public String sale;
        public String created_at;
        public String updated_at;
        public String sale_desc;
        public String address_id;
        public String total;
        public String amount;
        public String address;
        public String uid;
        public String type;
        public String attr_name;
        public String title;
        public String type_id;
        public String out_trade_no;
        public String pay_status;
        public String paytime;
        public String pay_desc;
        public String money;
        public String express_id;
        public String express_no;
        public String order_pay;
        public String course_id;
        /**
         * download is the only DataBean field with an initializer. It starts as an empty string
         * while every other field starts null.
         */
        public String download = "";
        public String yqCode;
        public String download_err;
        public String thumb;
        public String ticket_id;
        public String subject;
    }
}
