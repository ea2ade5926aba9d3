/*
 * Holds two prices as doubles: price and yprice.
 */
package com.renvenia.yitiku.bean;

public class PayPriceBean {

    public double price;
    public double yprice;
}
