/*
 * Describes one province with an id, a title and an isChoose flag. The constructor requires the
 * flag, so each caller sets the initial selection.
 */
package com.renvenia.shyitiku.bean;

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
