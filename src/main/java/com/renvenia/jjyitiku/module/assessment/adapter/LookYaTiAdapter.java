/*
 * Binds a question-set row with its title, its total count after 总题: (total questions), and a
 * fixed 开始做题 (start practising) label.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.LookYaTiBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class LookYaTiAdapter extends MyQuickAdapter<LookYaTiBean, BaseViewHolder> {
    public LookYaTiAdapter() {
        super(R.layout.item_course_progress_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookYaTiBean item) {
        helper.setText(R.id.tv_count_fen1, item.title).setText(R.id.tv_count_fen, "总题:" + item.nums).setText(R.id.tv_count, "开始做题");
    }
}
