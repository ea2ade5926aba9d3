/*
 * Serializable holder for a teacher card: header, nickname, weixin, thumb, nums and an int
 * jump_type.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class MyTeacherBean implements Serializable {

    public String header;
    public String nickname;
    public String weixin;
    public String thumb;
    public String nums;

    public int jump_type;
}
