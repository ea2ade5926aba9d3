/*
 * Holds counts and names plus a three-level expandable tree: ListsDTO entries expand into
 * ChildsDTO entries, which in turn expand into ZhuanXiangBean rows. The two DTO levels report
 * levels 0 and 1 and item types 0 and 1 through AbstractExpandableItem and MultiItemEntity, so a
 * multi-type adapter can pick a layout for each depth.
 */
package com.renvenia.yitiku.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpecialBean {
    public int total_nums;
    public int err_nums;
    public int do_nums;
    public String column_name;
    public double svip;
    public String do_rang;
    public String vip;
    public String subject_name;
    public List<ListsDTO> lists;

    public static class ListsDTO extends AbstractExpandableItem<ListsDTO.ChildsDTO>
            implements MultiItemEntity {
        public String pattern_title;
        public int pattern;
        public int id;
        public int is_free;
        public String title;
        public int par_id;
        public int score;
        public List<ChildsDTO> childs;

        public int index;
        public int numss = 0;
        public int doo = 0;

        @Override
        public int getItemType() {
            // Type 0 marks top-level rows, while ChildsDTO returns 1 and ZhuanXiangBean returns 2.
            // These values must stay distinct so the adapter can tell the levels apart.
            return 0;
        }

        public static class ChildsDTO extends AbstractExpandableItem<ZhuanXiangBean>
                implements MultiItemEntity {
            public String pattern_title;
            public int pattern;
            public String id;
            public int is_free;
            public String title;
            public int par_id;
            public int nums;
            /**
             * do is a Java keyword and cannot name a field, so Gson maps the JSON key do onto doX.
             */
            @SerializedName("do")
            public int doX;
            public boolean isRequest = false;
            public int index0 = 0;
            public int index = 0;
            /**
             * Starts as an empty list, so code that reads it before any rows are added sees size
             * zero rather than null.
             */
            public List<ZhuanXiangBean> childs = new ArrayList<>();

            @Override
            public int getItemType() {
                return 1;
            }

            @Override
            public int getLevel() {
                return 1;
            }
        }

        @Override
        public int getLevel() {
            // Level 0 is the outermost expandable depth, one above ChildsDTO at level 1.
            return 0;
        }
    }
}
