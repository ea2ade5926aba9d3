/*
 * Serializable address record: contact name and phone, province, city and area as both ids and
 * names, a street line and an is_default flag kept as a String.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    public String id;
    public String uid;
    public String truename;
    public String phone;
    public String province_id;
    public String city_id;
    public String area_id;
    public String address;
    public String is_default;
    public String created_at;
    public String updated_at;
    public String province_name;
    public String city_name;
    public String area_name;
}
