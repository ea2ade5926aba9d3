/*
 * Shows each NewHomeBean0.SubjectBean as a row with its title, collected, done, wrong and total
 * counts, a completion percentage and a progress bar. The collect and wrong-answer areas are
 * registered as child clicks for the host to handle.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.NewHomeBean0;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class ZjAdapter extends MyQuickAdapter<NewHomeBean0.SubjectBean, BaseViewHolder> {
    public ZjAdapter() {
        super(R.layout.item_zj_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewHomeBean0.SubjectBean item) {
        ProgressBar progressBar = holder.getView(R.id.zj_progress);
        // The max is set before the progress because ProgressBar clamps setProgress to its current
        // max. For example, if a recycled bar still has max 50, setting progress 80 before raising
        // max to 100 would leave the bar at 50.
        progressBar.setMax(item.total_nums);
        progressBar.setProgress(item.do_nums);
        // The "" + prefix turns do_nums and total_nums into text. Passing a bare int to setText
        // would look it up as a string resource id. The percentage label comes from do_rang and is
        // not computed from the bar values.
        holder.setText(R.id.item_zj_title, item.title)
                .setText(R.id.item_shoucang_count, item.coll_nums)
                .setText(R.id.item_yizuo_count, "" + item.do_nums)
                .setText(R.id.item_cuoti_count, item.err_nums)
                .setText(R.id.item_all_count, "" + item.total_nums)
                .setText(R.id.tv_progress_count,item.do_rang + "%")
                .addOnClickListener(R.id.li_choucang)
                .addOnClickListener(R.id.li_cuoti);
    }
}
