/*
 * A flat Serializable user profile with identity, location, membership, balance and counter
 * fields. Most values are strings; group_id, v_rang and p_rang are ints, and price and freeze are
 * doubles.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String nickname;
    public String sex;
    public String mobile;
    public String headImgUrl;
    public String id;
    public String openid;
    public int group_id;
    public String of_openid;
    public String unionid;
    public String country;
    public String province;
    public String city;
    public String birthday;
    public String status;
    public String integral;
    /**
     * As doubles, price and freeze can show binary rounding error when they are summed or printed
     * raw.
     */
    public double price;
    public double freeze;
    public String ticket;
    public String paypwd;
    public String invite;
    public String invite_user;
    public String salesman;
    public String salesman_wxid;
    public String v_course;
    public String vip_etime;
    public String vip_title;
    public int v_rang;
    public String v_listen;
    public String vip_status;
    public int p_rang;
    public String advert;
    public String p_total;
    public String p_right;
    public String created_at;
    public String updated_at;

}
