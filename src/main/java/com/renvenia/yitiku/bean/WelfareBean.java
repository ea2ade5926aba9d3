/*
 * Models one page of results with int paging fields, URL strings, and a list of WelfareChildBean
 * entries. Each entry carries item, delivery and display fields plus an AddressBean.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WelfareBean {

    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    public String next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public int to;
    public int total;
    /**
     * The JSON key data is mapped onto dataX, and the list starts empty.
     */
    @SerializedName("data")
    public List<WelfareChildBean> dataX = new ArrayList<>();

    public static class WelfareChildBean {
        /**
         * Defaults to 0 until a value is set.
         */
        public int type = 0;

        public int last;
        public String id;
        public String goods_id;
        public String class_id;
        public String title;
        public String column_id;
        public String thumb;
        public String stime;
        public String etime;
        public String created_at;
        /**
         * Starts as a fresh AddressBean whose fields are all empty strings, so address parts can
         * be read without null checks unless parsing replaces the object.
         */
        public AddressBean address = new AddressBean();
        public String express_id = "";
        public String express_no = "";
        public String webview;
        public String status = "";
        public String miapp_urls;
        public String and_urls = "";
        public String type_name;
        public String nickname;
        public String headImgUrl;

    }

    /**
     * Every field starts as an empty string rather than null.
     */
    public static class AddressBean {
        public String id = "";
        public String truename = "";
        public String phone = "";
        public String province_name = "";
        public String city_name = "";
        public String area_name = "";
        public String address = "";
    }
}
