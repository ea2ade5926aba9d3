/*
 * Represents one font-size option: a label, the size value and whether it is the current choice.
 */
package com.renvenia.bdyitiku.bean;

public class FontSizeBean {

    public String title;
    public int size;
    public boolean isChoose;

    public FontSizeBean(String title, int size, boolean isChoose) {
        this.title = title;
        this.size = size;
        this.isChoose = isChoose;
    }
}
