/*
 * Carries read and done counts with their rates, a total, and a list of ListBean entries.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class TreeContentBean implements Serializable {

    public int read;
    public int total;
    public int done_rate;
    public int done;
    public int read_rate;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public int id;
        public int class_id;
        public int type;
        public int par_id;
        public String title;
        /**
         * urls and ntitle are typed Object, unlike the string fields in TreeBean, so readers must
         * check the runtime type before using them.
         */
        public Object urls;
        public Object ntitle;
        public int question;
        public int question_num;
        public int progress;
        public int status;
    }
}
