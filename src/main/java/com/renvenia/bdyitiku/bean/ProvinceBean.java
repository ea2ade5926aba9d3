/*
 * Holds a province id and title plus an isChoose flag. All three are set by the constructor and
 * stay mutable afterwards.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class ProvinceBean implements Serializable {
    public int id;
    public String title;
    public boolean isChoose;

    public ProvinceBean(int id, String title, boolean isChoose) {
        this.id = id;
        this.title = title;
        this.isChoose = isChoose;
    }
}
