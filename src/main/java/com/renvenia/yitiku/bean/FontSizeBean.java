/*
 * Describes one font size option: a label, a size and whether it is the selected one, all set in
 * the constructor.
 */
package com.renvenia.yitiku.bean;

public class FontSizeBean {
    public  String  title;
    public  int       size;
    public  boolean isChoose;

    public FontSizeBean(String title, int size, boolean isChoose) {
        this.title = title;
        this.size = size;
        this.isChoose = isChoose;
    }
}
