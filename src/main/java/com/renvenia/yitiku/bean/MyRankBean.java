/*
 * Holds one ranking row: score, rank, nickname and a long times value.
 */
package com.renvenia.yitiku.bean;

public class MyRankBean {

    public String score;
    public String rank;
    public String nickname;
    public long times;
}
