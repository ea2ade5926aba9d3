/*
 * Wraps one display name for a single item, set through the constructor, as one entry in an
 * OrderListBean.
 */
package com.renvenia.shyitiku.bean;

public class OrderBean {

    public OrderBean(String name) {
        this.name = name;
    }

    public String name;

}
