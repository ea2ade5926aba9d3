/*
 * Holds one page of an order list: paging fields around a data list of orders. Paging values are
 * mostly strings, so current_page and last_page need parsing before comparison; per_page is the
 * only int, and next_page_url is an Object that can hold null or text.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderBean implements Serializable {

    public String current_page;
    public String first_page_url;
    public String from;
    public String last_page;
    public String last_page_url;
    public Object next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public String to;
    public String total;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * download_err ：下载错误次数
         */

        public String id;
        public String order_sn;
        public String uid;
        public String pay_status;
        public String paytime;
        public String order_pay;
        public String address_id;
        public String express_id;
        public String express_no;
        public String total;
        public String status;
        public String type;
        public String created_at;
        public String updated_at;
        public String address;
        public String subject;
        public String title;
        public String pay_desc;
        public String sale;
        public String sale_desc;
        public String code;
        public String money;
        public String type_id;
        public String course_id;
        public String item_id;
        public String thumb;
        public String price;
        public String ticket_id;
        public String out_trade_no;
        public String yqCode;
        public String amount;
        /**
         * download starts as an empty string, not null, so isEmpty() or equals() calls on it
         * cannot throw when the data omits the key.
         */
        public String download = "";
        public String attr_name;
        public String download_err;

    }
}
