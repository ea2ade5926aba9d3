/*
 * Holds two price values as doubles; unset fields default to 0.0.
 */
package com.renvenia.jjyitiku.bean;

public class PayPriceBean {

    public double price;
    public double yprice;
}
