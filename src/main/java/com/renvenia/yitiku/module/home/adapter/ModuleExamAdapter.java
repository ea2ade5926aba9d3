/*
 * Binds HomeBean chapter children into progress rows: title, a done-of-total count, a ProgressBar
 * scaled to nums, and either iv_img or a 继续/重做 button chosen by is_free. The button's text and
 * colors follow how doX compares with nums.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.HomeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class ModuleExamAdapter extends MyQuickAdapter<HomeBean.ChapterBean.ChildsBean, BaseViewHolder> {
    public ModuleExamAdapter() {
        super(R.layout.item_module_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ChapterBean.ChildsBean item) {
        RTextView rTextView = helper.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = helper.getView(R.id.item_module_child_progress);
        helper.setText(R.id.tv_rq_name, item.title);
        // For doX 3 and nums 10 this shows 3/10, and the bar below fills 3 of 10.
        helper.setText(R.id.tv_count, item.doX + "/" + item.nums);
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);

        // is_free 1 shows iv_img and hides the button; any other value does the reverse.
        helper.setVisible(R.id.iv_img, item.is_free == 1);
        helper.setVisible(R.id.tv_chongzuo, item.is_free != 1);

        // A chapter not yet finished shows 继续, also with doX 0; a finished one shows 重做.
        if (item.doX >= 0 && item.doX < item.nums) {
            //继续
            rTextView.setText("继续");
            rTextView.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
            rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        } else if (item.doX == item.nums) {
            //重做
            rTextView.setText("重做");
            // Filled orange with white text, the reverse of the 继续 style; a doX above nums or
            // below 0 matches neither branch and keeps what a recycled view last showed.
            rTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
            rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        }
    }
}
