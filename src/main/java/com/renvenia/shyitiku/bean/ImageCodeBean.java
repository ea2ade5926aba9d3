/*
 * Holds an img string, a key string and a sensitive flag, with no behavior.
 */
package com.renvenia.shyitiku.bean;

public class ImageCodeBean {

    public String img;
    public String key;
    public boolean sensitive;
}
