/*
 * Serializable holder of three strings: money, total and rules.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class MoneyBan implements Serializable {
    public String money;//可提现金额
    public String total;//累计总收益
    public String rules;//提现规则

}
