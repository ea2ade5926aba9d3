/*
 * Holds an image string, a sensitive flag and a key, with no logic.
 */
package com.renvenia.jjyitiku.bean;

public class ImageCodeBean {

    public String img;
    public boolean sensitive;
    public String key;
}
