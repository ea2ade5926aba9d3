/*
 * Models a home payload: status strings, one banner, provinces, menus, subjects, news and days.
 * meaus, news and days start as empty lists, so they can be iterated without a null check when the
 * data omits them, while province and subject stay null.
 */
package com.renvenia.bdyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class NewHomeBean {

    public String vip;
    public String endDays;
    public AdversBean advers;
    public List<ProvinceBean> province;
    public List<MeausBean> meaus = new ArrayList<>();
    public List<SubjectBean> subject;
    public List<NewsBean> news = new ArrayList<>();
    public List<String> days = new ArrayList<>();

    public static class AdversBean {

        public String thumb;
        public String app;


    }

    public static class SubjectBean {

        public String id;
        public String column_id;
        public String column_name;
        public String title;
        public String type;
        public String sort;
        public String status;
        public String created_at;
        public String do_rang;
        public String err_nums;
        public String coll_nums;
        public int total_nums = 0;
        public int do_nums = 0;
        public String ntitle;
        public String updated_at;


    }
}
