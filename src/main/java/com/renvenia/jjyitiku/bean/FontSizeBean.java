/*
 * Pairs a display title with a size value and an isChoose flag, all set at once by the
 * constructor.
 */
package com.renvenia.jjyitiku.bean;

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
