/*
 * Fills one row per LookYaTiBean with its title, its total as "总题:" plus nums, and a fixed "开始做题"
 * (start) label; it registers no click ids.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.LookYaTiBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class LookYaTiAdapter extends MyQuickAdapter<LookYaTiBean, BaseViewHolder> {

    public LookYaTiAdapter() {
        super(R.layout.item_course_progress_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookYaTiBean item) {
        helper.setText(R.id.tv_count_fen1, item.title)
                .setText(R.id.tv_count_fen, "总题:" + item.nums)
                .setText(R.id.tv_count, "开始做题");
    }


}
