/*
 * Serializable holder for three text values: total, money and rules.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class MoneyBan implements Serializable {

    public String total;
    public String money;
    public String rules;

}
