/*
 * Holds an image code: a key, the image value and a sensitive flag.
 */
package com.renvenia.yitiku.bean;

public class ImageCodeBean {

    public boolean sensitive;
    public String key;
    public String img;
}
