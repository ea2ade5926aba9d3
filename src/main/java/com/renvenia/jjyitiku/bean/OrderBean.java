/*
 * Wraps one order line's display name, set through the constructor.
 */
package com.renvenia.jjyitiku.bean;

public class OrderBean {
    public OrderBean(String name){
        this.name=name;
    }

    public String name;
}
