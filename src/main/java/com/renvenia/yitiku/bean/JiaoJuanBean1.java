/*
 * Holds a status, an exam id and an answer as three strings, all set in the constructor.
 */
package com.renvenia.yitiku.bean;

public class JiaoJuanBean1 {
    public String status;
    public String examid;
    public String answer;

    public JiaoJuanBean1(String status, String examid, String answer) {
        this.status = status;
        this.examid = examid;
        this.answer = answer;
    }

}
