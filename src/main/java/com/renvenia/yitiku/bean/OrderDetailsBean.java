/*
 * Holds an order's number, payment text, shipping fields and a nested AddressBean for the
 * recipient.
 */
package com.renvenia.yitiku.bean;

public class OrderDetailsBean {

    /**
     * Every string starts as "", so missing keys read as empty text; address_ary itself has no
     * default and can be null.
     */
    public String order_sn = "";
    public String order_pay = "";
    public String express_id = "";
    public AddressBean address_ary;
    public String express_no = "";
    public String express_title = "";

    public static class AddressBean {

        public String truename = "";
        public String phone = "";
        public String province_name = "";
        public String city_name = "";
        public String area_name = "";
        public String address = "";
    }
}
