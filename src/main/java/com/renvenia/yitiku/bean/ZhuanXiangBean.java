/*
 * The innermost row of SpecialBean's expandable tree, sitting under ChildsDTO, and it reports item
 * type 2 through MultiItemEntity.
 */
package com.renvenia.yitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class ZhuanXiangBean implements MultiItemEntity {
    public String pattern_title;
    public String column_id;
    public String pattern;
    public String id;
    public int is_free;
    public String title;
    public String subject_id;
    public String par_id;
    public String score;
    public String type;
    public String sort;
    public int nums;
    /**
     * do is a Java keyword, so Gson maps the JSON key do onto doX.
     */
    @SerializedName("do")
    public int doX;

    @Override
    public int getItemType() {
        // Type 2 must differ from the 0 and 1 used by the outer levels so that the adapter picks
        // the right layout.
        return 2;
    }
}
