/*
 * Holds the data for a home screen: bottom banner, countdown text, advert, news and renew lists,
 * swiper adverts, provinces, subjects with progress counts, menus and live entries. Nested
 * SubjectBean, AdversBean and LiveBean belong to this class; the swiper list uses the
 * package-level AdversBean instead.
 */
package com.renvenia.yitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class NewHomeBean {

    public boolean bottomShow;
    /**
     * bottomImage and every list start non-null (empty), so they stay usable when the JSON leaves
     * them out; province and subject have no initializer and can stay null.
     */
    public String bottomImage = "";
    public String bottomUrls;
    public String endDays;
    public TopCountBean info;
    public AdversBean advers;

    public boolean plus;

    public List<NewsBean> news = new ArrayList<>();
    public List<NewsBean> renew = new ArrayList<>();
    /**
     * Fully qualified to pick the package-level AdversBean, since the nested AdversBean declared
     * below would otherwise shadow it.
     */
    public List<com.renvenia.yitiku.bean.AdversBean> swiper = new ArrayList<>();
    public List<ProvinceBean> province;
    public List<SubjectBean> subject;

    public String vip;

    public double svip;
    public List<String> days = new ArrayList<>();
    public List<MeausBean> meaus = new ArrayList<>();
    public List<MeausBean> menu = new ArrayList<>();
    public List<LiveBean> lives = new ArrayList<>();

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
        public int is_plus;
    }

    public static class LiveBean {
        public String id;
        public String title;
        public String course_id;
        public String live_id;
        public String is_buy;
        public String stime;
        public String live_url = "";
        public String bjy_vid = "";
        public String live_status = "";
    }
}
