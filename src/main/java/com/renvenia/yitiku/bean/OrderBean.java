/*
 * Holds a single name string, set through the only constructor.
 */
package com.renvenia.yitiku.bean;

public class OrderBean {
    public String name;

    public OrderBean(String name) {
        this.name = name;
    }

}
