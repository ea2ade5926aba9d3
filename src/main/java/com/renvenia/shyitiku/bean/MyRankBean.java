/*
 * Holds nickname, score and rank as strings and times as a long.
 */
package com.renvenia.shyitiku.bean;

public class MyRankBean {
    public String nickname;
    public String score;
    public String rank;
    public long times;
}
