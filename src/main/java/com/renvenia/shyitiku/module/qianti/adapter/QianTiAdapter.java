/*
 * Binds one chapter entry per row of the item_home_zl_layout list: its title, a "done/total"
 * count, a progress bar, which of two views is visible, and an action label styled by completion.
 * The row's visible view depends first on whether the chapter has questions and then on is_free,
 * and the label depends on doX compared with nums.
 */
package com.renvenia.shyitiku.module.qianti.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QianTiAdapter extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {
    public QianTiAdapter() {
        super(R.layout.item_home_zl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView rTextView = helper.getView(com.common.base.R.id.title_template);
        ProgressBar progressBar = helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title, item.title);
        // For doX 3 and nums 10 the count reads "3/10".
        helper.setText(com.common.base.R.id.transition_transform, item.doX + "/" + item.nums);
        // The max is set before the progress, so the progress is measured against this item's
        // total and not the max left by a recycled row.
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);
        // A chapter with zero questions hides both views whatever its is_free value. Otherwise
        // is_free 1 shows iv_ad, and any other value shows the text view instead.
        if (item.nums == 0) {
            helper.setVisible(R.id.iv_ad, false);
            helper.setVisible(com.common.base.R.id.title_template, false);
        } else if (item.is_free == 1) {
            helper.setVisible(R.id.iv_ad, true);
            helper.setVisible(com.common.base.R.id.title_template, false);
        } else if (item.is_free != 1) {
            helper.setVisible(R.id.iv_ad, false);
            helper.setVisible(com.common.base.R.id.title_template, true);
        }
        // An unfinished chapter, doX 0 included, shows 继续. A fully done one (doX equals nums,
        // including 0 of 0) shows 重做.
        if (item.doX >= 0 && item.doX < item.nums) {
            rTextView.setText("继续");
            rTextView.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        } else if (item.doX == item.nums) {
            rTextView.setText("重做");
            rTextView.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }
    }
}
