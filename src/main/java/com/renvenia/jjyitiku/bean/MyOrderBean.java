/*
 * Holds one page of orders: paging fields around a data list of DataBean orders. per_page is an
 * int but current_page, last_page, total, from and to are strings, so page arithmetic needs
 * parsing first.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderBean implements Serializable {

    public String total;
    public int per_page;
    public String current_page;
    public String last_page;
    /**
     * next_page_url is Object while prev_page_url is String, so the two are read differently.
     */
    public Object next_page_url;
    public String prev_page_url;
    public String from;
    public String to;
    public String path;
    public String first_page_url;
    public String last_page_url;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String uid;
        public String order_sn;
        public String out_trade_no;
        public String amount;
        public String order_pay;
        public String sale;
        public String pay_status;
        public String paytime;
        public String ticket_id;
        public String yqCode;
        public String item_id;
        public String price;
        public String total;
        public String attr_name;
        public String course_id;
        public String address_id;
        public String address;
        public String express_id;
        public String express_no;
        public String pay_desc;
        public String created_at;
        public String updated_at;
        /**
         * Starts as an empty string rather than null, so string calls on it work before it is set;
         * download_err has no initializer and stays null.
         */
        public String download="";
        public String download_err;
        public String code;
        public String money;
        public String status;
        public String sale_desc;
        public String subject;
        public String thumb;
        public String type;
        public String title;
        public String type_id;
    }
}
