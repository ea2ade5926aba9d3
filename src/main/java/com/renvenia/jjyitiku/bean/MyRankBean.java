/*
 * Holds a score and a rank as strings, a long times value and a nickname.
 */
package com.renvenia.jjyitiku.bean;

public class MyRankBean {
    public String score;
    public long times;
    public String nickname;
    public String rank;

}
