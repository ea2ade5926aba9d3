/*
 * Serializable record of five strings: nickname, nums, header, weixin and thumb.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class MyTeacherBean implements Serializable {
    public String nickname;
    public String nums;
    public String header;
    public String weixin;
    public String thumb;
}
