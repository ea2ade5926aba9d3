/*
 * Pairs a chosen picture's local path with its uploaded url; the one-argument constructor leaves
 * url null until the upload is done.
 */
package com.renvenia.yitiku.bean;

/**
 * A picture chosen for a post: path is the local file, url the address it got after upload.
 */
public class PicBean {
    public String path;
    public String url;

    public PicBean(String path) {
        this.path = path;
    }

    public PicBean(String path, String url) {
        this.path = path;
        this.url = url;
    }
}
