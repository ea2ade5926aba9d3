/*
 * Share title, description and thumb, plus an advert string with an int advert type.
 */
package com.renvenia.jjyitiku.bean;

public class ShareGuFenBean {

    public String share_title;
    public String share_desc;
    public String share_thumb;
    public int advert_type;
    public String advert;
}
