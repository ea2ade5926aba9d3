/*
 * Holds a smaller home-screen payload shaped like NewHomeBean but with no bottom banner, renew
 * list or live list, and with svip set to 0.00 by default. Its nested SubjectBean, AdversBean and
 * LiveBean are separate types from NewHomeBean's classes of the same names, so values cannot be
 * assigned across.
 */
package com.renvenia.yitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class NewHomeBean0 {

    public AdversBean advers;

    public boolean plus;
    public String endDays;
    public double svip = 0.00;

    public List<NewsBean> news = new ArrayList<>();
    public List<ProvinceBean> province;
    public List<SubjectBean> subject;
    public String vip;
    public List<String> days = new ArrayList<>();
    public List<MeausBean> meaus = new ArrayList<>();
    public List<MeausBean> menu = new ArrayList<>();
    /**
     * Fully qualified so the list holds the package-level AdversBean, not the nested one below
     * that the advers field uses.
     */
    public List<com.renvenia.yitiku.bean.AdversBean> swiper = new ArrayList<>();

    public static class LiveBean {
        public String id;
        public String stime;
        public String title;
        public String live_url;
        public String live_status;
    }

    public static class SubjectBean {

        public String id;
        public String title;
        public String status;
        public String created_at;
        public String updated_at;
        public String type;
        public String do_rang;
        public String err_nums;
        public String coll_nums;
        public String ntitle;
        public String column_name;
        public String column_id;
        public String sort;
        public int do_nums = 0;
        public int total_nums = 0;
    }

    public static class AdversBean {

        public String good_id;
        public String title;
        public String thumb;
        public int type_urls;
        public String and_urls;
        public String app;
    }

}
