/*
 * Filled by the caller and read by TagsMgrAdapter, which shows category as the title row and adds
 * to or removes from tags in place.
 */
package com.renvenia.yitiku.module.main.entry;

import com.renvenia.yitiku.bean.CommonTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of subjects the user can add, shown under its category title.
 */
public class TagsEntry {
    public String category;
    public List<CommonTypeBean> tags = new ArrayList<>();
    public int viewType;
}
