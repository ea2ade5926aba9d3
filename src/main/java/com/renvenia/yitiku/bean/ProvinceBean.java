/*
 * Serializable holder for a province id, title and isChoose flag, all set by the only constructor.
 */
package com.renvenia.yitiku.bean;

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
