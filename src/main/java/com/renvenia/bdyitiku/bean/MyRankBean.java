/*
 * Holds one rank row: rank, nickname and score as strings and times as a long.
 */
package com.renvenia.bdyitiku.bean;

public class MyRankBean {

    public String rank;
    public String nickname;
    public String score;
    public long times;

}
