/*
 * Plain holder whose strings all default to empty and whose attr and tags lists start empty, so no
 * field is null unless later assigned null.
 */
package com.renvenia.yitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class BudengleBean {

    public String id="";
    public String title="";
    public String desc="";
    public String thumb="";
    public String content="";
    public List<BudengleChildBean> attr=new ArrayList<>();

    public List<String> tags=new ArrayList<>();
    /**
     * Child row whose ids, title and counts are all strings defaulting to empty.
     */
    public static class BudengleChildBean {

        public String id="";
        public String goods_id="";
        public String title="";
        public String nums="";
        public String total="";
    }
}
