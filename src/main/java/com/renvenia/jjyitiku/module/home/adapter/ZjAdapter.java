/*
 * Shows one card per subject with its counts, a completion percentage and a progress bar, and
 * makes two child views clickable.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.NewHomeBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ZjAdapter extends MyQuickAdapter<NewHomeBean.SubjectBean, BaseViewHolder> {

    public ZjAdapter() {
        super(R.layout.item_study_and_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBean.SubjectBean item) {

        ProgressBar view8 = helper.getView(R.id.view8);
        // The max is set before the progress because ProgressBar clamps progress to its current
        // max. With total_nums 50 and do_nums 20, the bar fills to 40%.
        view8.setMax(item.total_nums);
        view8.setProgress(item.do_nums);

        helper
                .setText(R.id.item_shuati_title, item.title)
                .setText(R.id.item_order_price, item.coll_nums)
                .setText(R.id.item_shuati1_name, item.do_nums + "")
                .setText(com.mobile.auth.R.id.invisible, item.err_nums)
                .setText(R.id.img_shuati, item.total_nums + "")
                .setText(R.id.tv_lianxi_one, item.do_rang + "%");
        // Taps on these two views go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_small_window_play);
        helper.addOnClickListener(R.id.iv_switch_play_mode);

    }
}
