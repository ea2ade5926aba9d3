/*
 * Shows a subject card with a progress bar, collected, done, wrong and total counts and a
 * completion percentage, and forwards taps on the collection and wrong-question areas to the
 * owner.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.NewHomeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ZjAdapter extends MyQuickAdapter<NewHomeBean.SubjectBean, BaseViewHolder> {
    public ZjAdapter() {
        super(R.layout.item_zj_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBean.SubjectBean item) {
        ProgressBar progressBar = helper.getView(R.id.zj_progress);
        // Max comes from total_nums so progress reads as do_nums of total_nums, e.g. 30 of 120
        // fills a quarter.
        progressBar.setMax(item.total_nums);
        progressBar.setProgress(item.do_nums);
        // do_nums and total_nums are appended to "" to become text, while do_rang is shown as
        // given with a "%" suffix rather than recomputed from the counts.
        helper.setText(R.id.item_zj_title, item.title)
                .setText(R.id.item_shoucang_count, item.coll_nums)
                .setText(R.id.item_yizuo_count, item.do_nums + "")
                .setText(R.id.item_cuoti_count, item.err_nums)
                .setText(R.id.item_all_count, item.total_nums + "")
                .setText(R.id.tv_progress_count, item.do_rang + "%")
                .addOnClickListener(R.id.li_choucang)
                .addOnClickListener(R.id.li_cuoti);

    }
}
