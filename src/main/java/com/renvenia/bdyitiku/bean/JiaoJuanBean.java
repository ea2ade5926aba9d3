/*
 * Pairs a cid string with an untyped res value, both set through the constructor.
 */
package com.renvenia.bdyitiku.bean;

public class JiaoJuanBean {

    public String cid;
    public Object res;

    public JiaoJuanBean(String cid, Object res) {
        this.cid = cid;
        this.res = res;
    }
}
