/*
 * Serializable two-level list: a titled group holding ChildsBean entries, both made through
 * constructors that set only a few fields.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class ColumnListBean1 implements Serializable {
    /**
     * Keeps the given list reference; id, par_id, thumb and the string counts stay null or zero.
     */
    public ColumnListBean1(String title, List<ChildsBean> childs) {
        this.title = title;
        this.childs = childs;
    }

    public int id;
    public String par_id;
    public String title;
    public String thumb;
    public String cate_nums;
    public String teacher_nums;
    public String cate_view;

    public List<ChildsBean> childs;

    public static class ChildsBean implements Serializable {
        /**
         * Sets title, thumb, id and par_id; counts, is_put and flag keep their defaults of null or
         * false.
         */
        public ChildsBean(String title, String thumb,int id,String par_id) {
            this.title = title;
            this.thumb = thumb;
            this.id = id;
            this.par_id = par_id;
        }
        public int id;
        public String par_id;
        public String title;
        public String thumb;
        public String cate_nums;
        public String teacher_nums;
        public String cate_view;
        public String is_put;
        public boolean flag;
    }
}
