/*
 * Pairs a cid string with a res value of any type, both set by the constructor.
 */
package com.renvenia.jjyitiku.bean;

public class JiaoJuanBean {

    public String cid;
    public Object res;

    public JiaoJuanBean(String cid, Object res){
        this.cid=cid;
        this.res=res;
    }
}
