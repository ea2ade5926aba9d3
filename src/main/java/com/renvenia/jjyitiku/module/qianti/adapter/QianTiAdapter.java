/*
 * Binds each chapter child item into a list row: the title, a doX/nums counter and a matching
 * progress bar. It then shows either the iv_ad view or the title_template button, depending on
 * is_free, and styles that button as 继续 or 重做 from how many questions were done. The layout is
 * fixed in the constructor, and the base adapter calls convert for each row it binds.
 */
package com.renvenia.jjyitiku.module.qianti.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QianTiAdapter extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {

    public QianTiAdapter() {
        super(R.layout.item_home_zl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView tvStartQuestion = helper.getView(com.common.base.R.id.title_template);
        ProgressBar progressBar = helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title, item.title);
        helper.setText(com.common.base.R.id.transition_transform, item.doX + "/" + item.nums);
        // The max is set before the progress so that doX is not clamped against the max a reused
        // row had before.
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);

        // When nums is 0, both views are hidden. Otherwise is_free == 1 shows iv_ad, and any other
        // value shows the start button.
        helper.setVisible(R.id.iv_ad, item.nums != 0 && item.is_free == 1);
        helper.setVisible(com.common.base.R.id.title_template, item.nums != 0 && (item.is_free != 1));
        //未做完
        if (item.doX >= 0 && item.doX < item.nums){
            // Example: doX 3 of nums 10 gets the 继续 style, and doX 10 of 10 gets 重做. A negative
            // doX, or one above nums, matches neither branch and leaves the button's earlier text
            // and colours in place.
            tvStartQuestion.setText("继续");
            tvStartQuestion.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            tvStartQuestion.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            tvStartQuestion.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }else if (item.doX == item.nums){
            tvStartQuestion.setText("重做");
            tvStartQuestion.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            tvStartQuestion.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            tvStartQuestion.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }
    }


}
