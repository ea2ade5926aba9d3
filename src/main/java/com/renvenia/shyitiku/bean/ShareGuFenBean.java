/*
 * Holds share title, description and thumbnail text, plus an advert string and an int advert_type.
 */
package com.renvenia.shyitiku.bean;

public class ShareGuFenBean {

    public int advert_type;
    public String share_thumb;
    public String share_title;
    public String share_desc;
    public String advert;
}
