/*
 * Holds one order line's display name, set once by the constructor.
 */
package com.renvenia.bdyitiku.bean;

public class OrderBean {
    public String name;

    public OrderBean(String name) {
        this.name = name;
    }
}
