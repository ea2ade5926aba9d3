/*
 * A selectable province entry, built with id, title and its initial selection state.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

public class ProvinceBean implements Serializable {
    public ProvinceBean(int id,String title,boolean isChoose){
        this.id=id;
        this.title=title;
        this.isChoose=isChoose;
    }
    public int id;
    public String title;
    public boolean isChoose;
}
