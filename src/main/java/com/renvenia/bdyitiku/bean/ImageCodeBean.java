/*
 * Holds an image code reply: a key, an img string and a sensitive flag.
 */
package com.renvenia.bdyitiku.bean;

public class ImageCodeBean {

    public String key;
    public String img;
    public boolean sensitive;

}
