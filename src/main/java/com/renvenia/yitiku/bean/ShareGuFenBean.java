/*
 * Holds share text fields, an int advert_type and an advert string.
 */
package com.renvenia.yitiku.bean;

public class ShareGuFenBean {

    public String share_thumb;
    public String share_title;
    public String share_desc;
    public int advert_type;
    public String advert;
}
