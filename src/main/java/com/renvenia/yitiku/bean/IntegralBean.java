/*
 * Parsed points data: the balance as a string, and under logs a page of entries whose nums field,
 * also a string, is the number of points moved.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/**
 * Points: the user's current points and one page of the points log (type "1" a gain, any other
 * type a spend of nums points).
 */
public class IntegralBean {
    public String integral;
    public LogsBean logs;

    public static class LogsBean {
        public int per_page;
        public List<DataBean> data;

        public static class DataBean {
            public String title;
            public String created_at;
            public String type;
            public String nums;
        }
    }
}
