/*
 * Parsed money records: the total as a string, and under lists a page of entries whose title,
 * time, type and price are all strings.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/** Income or withdrawal records: the total and one page of entries (type "0" is income). */
public class RebateBean {
    public String total;
    public ListsBean lists;

    public static class ListsBean {
        public int per_page;
        public List<DataBean> data;

        public static class DataBean {
            public String title;
            public String created_at;
            public String type;
            public String price;
        }
    }
}
