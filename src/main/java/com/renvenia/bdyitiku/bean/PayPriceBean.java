/*
 * Holds two prices, yprice and price, as doubles that default to 0.0.
 */
package com.renvenia.bdyitiku.bean;

public class PayPriceBean {

    public double yprice;
    public double price;
}
