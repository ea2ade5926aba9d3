/*
 * Holds three string values, money, total and rules, with no numeric typing.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class MoneyBan implements Serializable {

    public String money;
    public String total;
    public String rules;

}
