/*
 * Holds three VIP-related values, all kept as strings.
 */
package com.renvenia.yitiku.bean;

public class FuLiBean {


    public String vip_etime;
    public String vip_status;
    public String vip_finish;
}
