/*
 * A record holding an id, title, desc, a qrcode string and a thumb string.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class YaoQingBean implements Serializable {

    public String id;
    public String title;
    public String desc;
    public String qrcode;
    public String thumb;

}
