/*
 * Carries an int update value, a desc text and a url string.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    public int update;
    public String desc;
    public String url;
}
