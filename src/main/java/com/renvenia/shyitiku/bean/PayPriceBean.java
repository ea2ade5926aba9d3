/*
 * Holds price and yprice as doubles, so binary floating-point rounding applies to any sums built
 * from them.
 */
package com.renvenia.shyitiku.bean;

public class PayPriceBean {

    public double price;
    public double yprice;
}
