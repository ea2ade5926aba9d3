/*
 * Holds the share thumbnail, title and description plus an advert string and its int type.
 */
package com.renvenia.bdyitiku.bean;

public class ShareGuFenBean {

    public String share_thumb;
    public String share_title;
    public String share_desc;
    public String advert;
    public int advert_type;
}
