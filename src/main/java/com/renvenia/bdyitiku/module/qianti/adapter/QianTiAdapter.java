package com.renvenia.bdyitiku.module.qianti.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ChapterListBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Binds one chapter row: title, a "done/total" count and a progress bar for the same two numbers.
 */
public class QianTiAdapter extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {
    public QianTiAdapter() {
        super(R.layout.item_home_zl_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView rTextView = holder.getView(com.common.base.R.id.title_template);
        ProgressBar progressBar = holder.getView(R.id.item_course_progress_desc);
        holder.setText(R.id.tv_mine_title, item.title);
        holder.setText(com.common.base.R.id.transition_transform, item.doX + "/" + item.nums);
        // Max is set before progress because ProgressBar clamps progress to the current max. For
        // example, 3 of 10 shows 30%.
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);
        // The ad icon and the status label are shown one at a time, picked by is_free == 1. Both
        // stay hidden when the chapter has no questions.
        holder.setVisible(R.id.iv_ad, item.nums != 0 && item.is_free == 1);
        holder.setVisible(com.common.base.R.id.title_template, item.nums != 0 && item.is_free != 1);
        //已做题但未全做 / 已全部做完
        if (item.doX > 0 && item.doX < item.nums) {
            rTextView.setText("继续");
            rTextView.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        } else if (item.doX == item.nums) {
            rTextView.setText("重做");
            rTextView.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }
    }
}
