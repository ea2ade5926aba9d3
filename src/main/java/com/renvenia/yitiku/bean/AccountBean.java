/*
 * Plain serializable record of account and settings strings plus an int status, with no logic, so
 * every field stays null or zero until something assigns it.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class AccountBean implements Serializable {
    public String id;

    public String content;

    public String desc;

    public int status;

    public String phone;

    public String wxqrcode;

    public String miniqrcode;

    public String xieyi;

    public String yinsi;

    public String choujiang;

    public String duihuan;

    public String guize;

    public String haoyou;

    public String again_desc;


}
