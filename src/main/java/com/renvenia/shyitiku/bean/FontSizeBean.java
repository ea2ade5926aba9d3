/*
 * Holds one font size choice (a title, an int size and an isChoose flag), all set together by the
 * constructor.
 */
package com.renvenia.shyitiku.bean;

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
