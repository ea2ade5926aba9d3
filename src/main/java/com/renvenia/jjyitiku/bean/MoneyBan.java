/*
 * Holds money, total and rules as three strings.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

public class MoneyBan implements Serializable {
    public String money;
    public String total;
    public String rules;

}
