/*
 * Binds one practice-set row: its title, the total question count after "总题:", and a fixed "开始做题"
 * label on tv_count.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.LookYaTiBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class LookYaTiAdapter extends MyQuickAdapter<LookYaTiBean, BaseViewHolder> {
    public LookYaTiAdapter() {
        super(R.layout.item_course_progress_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookYaTiBean item) {
        helper.setText(R.id.tv_count_fen1,item.title).setText(R.id.tv_count_fen,"总题:" + item.nums).setText(R.id.tv_count,"开始做题");
    }
}
