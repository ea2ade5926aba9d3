/*
 * Pairs a cid string with res, an untyped Object, both set by the constructor.
 */
package com.renvenia.shyitiku.bean;

public class JiaoJuanBean {
    public String cid;
    public Object res;//是一个json对象

    public JiaoJuanBean(String cid, Object res) {
        this.cid = cid;
        this.res = res;
    }

}
