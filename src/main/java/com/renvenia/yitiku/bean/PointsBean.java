/*
 * A parsed page of exam points, each with an id, a title and the is_free access code.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/** One page of exam points; is_free 0 open, 1 for VIP only, 2 started before. */
public class PointsBean {
    public List<DataBean> data;
    public int per_page;

    public static class DataBean {
        public String id;
        public String title;
        public int is_free;
    }
}
