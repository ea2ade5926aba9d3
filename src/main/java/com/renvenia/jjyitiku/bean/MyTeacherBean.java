/*
 * Holds five string fields, including nums, with no logic; Serializable for Java serialization.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

public class MyTeacherBean implements Serializable {

    public String thumb;
    public String nickname;
    public String weixin;
    public String header;
    public String nums;
}
