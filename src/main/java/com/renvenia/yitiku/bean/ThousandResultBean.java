/*
 * Bundles a result summary, the question groups as a ThousandListBean, and a distribution list of
 * integers.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class ThousandResultBean implements Serializable {

    public ResultBean result;
    public ThousandListBean question;
    public List<Integer> distribution;

    /**
     * score and right are strings while minute and times are ints. url is typed Object, so its
     * shape depends on what the parser puts there.
     */
    public static class ResultBean implements Serializable {
        public String score;
        public String right;
        public int minute;
        public String title;
        public Object url;
        public String nick;
        public String column_name;
        public int times;
    }


}
