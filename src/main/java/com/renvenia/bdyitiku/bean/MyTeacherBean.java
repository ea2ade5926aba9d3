/*
 * Holds a teacher's header, nickname, weixin, thumb and nums, all strings.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class MyTeacherBean implements Serializable {

    public String header;
    public String nickname;
    public String weixin;
    public String thumb;
    public String nums;

}
