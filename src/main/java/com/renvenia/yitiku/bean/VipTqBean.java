/*
 * One VIP benefit row: an int picture reference, a name and a description, all set by the single
 * constructor.
 */
package com.renvenia.yitiku.bean;

/** A VIP benefit shown on the VIP page: picture, name and one line of text. */
public class VipTqBean {
    public int img;
    public String name;
    public String desc;

    public VipTqBean(int img, String name, String desc) {
        this.img = img;
        this.name = name;
        this.desc = desc;
    }
}
