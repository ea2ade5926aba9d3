/*
 * Aggregate of a vip string, a province list, one AdversBean, news and meaus lists, endDays and
 * days, and a list of SubjectBean entries with per-subject counts.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class NewHomeBean {
    public String vip;
    public List<ProvinceBean> province;

    public AdversBean advers;
    /**
     * news, days and meaus start as empty ArrayLists, so a fresh bean iterates them as empty.
     * province and subject start null and throw NullPointerException if iterated before
     * assignment.
     */
    public List<NewsBean> news = new ArrayList<>();


    public String endDays;
    public List<String> days = new ArrayList<>();
    public List<MeausBean> meaus = new ArrayList<>();


    public List<SubjectBean> subject;

    public static class AdversBean {
        public String app;
        public String thumb;
    }

    public static class SubjectBean {

        public String id;
        public String type;
        public String title;
        public String ntitle;
        public String column_id;
        public String sort;
        public String status;
        public String created_at;
        public String updated_at;
        public String column_name;
        public String coll_nums;
        public String do_rang;
        public String err_nums;
        public int total_nums = 0;//真题库
        public int do_nums=0;
    }
}
