/*
 * Holds home data with an advers object, several lists and nested SubjectBean entries; none of
 * these three classes is Serializable.
 */
package com.renvenia.jjyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class NewHomeBean {

    public AdversBean advers;
    /**
     * news, days and meaus start as empty lists, while subject and province start null and need a
     * null check before iteration.
     */
    public List<NewsBean> news = new ArrayList<>();
    public String vip;
    public String endDays;
    public List<String> days = new ArrayList<>();
    public List<SubjectBean> subject;
    public List<MeausBean> meaus = new ArrayList<>();
    public List<ProvinceBean> province;


    public static class AdversBean {
        public String app;
        public String thumb;
    }

    public static class SubjectBean {

        public String id;
        public String title;
        public String coll_nums;
        public String err_nums;
        public String do_rang;
        public String type;
        public String column_id;
        public String sort;
        public String status;
        public String created_at;
        public String updated_at;
        public String ntitle;
        /**
         * Both counts start at 0 and are ints, while do_rang stays a String.
         */
        public int total_nums = 0;
        public int do_nums = 0;
    }
}
