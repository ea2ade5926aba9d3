/*
 * Binds subject cards: a progress bar and counters come from the subject's total, done and error
 * numbers. Two icon views are registered as child click targets for the owner to handle.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ZjAdapter extends MyQuickAdapter<NewHomeBean.SubjectBean, BaseViewHolder> {


    public ZjAdapter() {
        super(R.layout.item_study_and_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBean.SubjectBean item) {


        ProgressBar progressBar = helper.getView(R.id.view8);
        // Max is set before progress because setProgress clamps to the current max, which on a
        // recycled bar may still be the last item's. With total 50 and done 20, the bar fills two
        // fifths.
        progressBar.setMax(item.total_nums);
        progressBar.setProgress(item.do_nums);


        helper.setText(R.id.item_shuati_title, item.title)
                .setText(R.id.item_order_price, item.coll_nums).setText(R.id.item_shuati1_name, item.do_nums + "")
                .setText(com.mobile.auth.R.id.invisible,item.err_nums)
                .setText(R.id.img_shuati, item.total_nums + "")
                .setText(R.id.tv_lianxi_one, item.do_rang + "%").addOnClickListener(R.id.iv_small_window_play).addOnClickListener(R.id.iv_switch_play_mode);

    }
}
