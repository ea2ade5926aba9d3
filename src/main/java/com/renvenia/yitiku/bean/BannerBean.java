/*
 * Pairs a name with an int image resource, both set through its one constructor.
 */
package com.renvenia.yitiku.bean;

public class BannerBean {
    
    public BannerBean(String name, int imgRes){
        this.name = name;
        this.img = imgRes;
    }
    
    public String name;
    public int img;
}
