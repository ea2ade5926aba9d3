/*
 * Binds NewHomeBean.SubjectBean subjects to progress rows. Each row gets a ProgressBar, several
 * count texts, and two child views registered for clicks.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.NewHomeBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ZjAdapter extends MyQuickAdapter<NewHomeBean.SubjectBean, BaseViewHolder> {

    public ZjAdapter(){
        super(R.layout.item_study_and_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBean.SubjectBean item) {
        ProgressBar my_progress=helper.getView(R.id.view8);
        // The max is set before the progress, so do_nums is measured against this item's
        // total_nums. ProgressBar clamps values above max, so 12 of 10 shows as full.
        my_progress.setMax(item.total_nums);
        my_progress.setProgress(item.do_nums);
        helper.setText(R.id.item_shuati_title,item.title)
                .setText(R.id.item_order_price,item.coll_nums)
                .setText(R.id.item_shuati1_name,""+item.do_nums)
                .setText(R.id.invisible,item.err_nums)
                .setText(R.id.img_shuati,""+item.total_nums)
                .setText(R.id.tv_lianxi_one,item.do_rang+"%")
                .addOnClickListener(R.id.iv_small_window_play)
                .addOnClickListener(R.id.iv_switch_play_mode);
    }
}
