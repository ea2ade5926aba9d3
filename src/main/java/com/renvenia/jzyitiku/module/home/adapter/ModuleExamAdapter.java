/*
 * Shows HomeBean chapter children with a doX/nums count and a progress bar. Each row also shows
 * either a lock image or a continue/redo button, chosen by is_free, and the button's text and
 * colours follow how far doX has reached toward nums.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.HomeBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamAdapter extends MyQuickAdapter<HomeBean.ChapterBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter() {
        super(R.layout.item_module_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.ChapterBean.ChildsBean item) {
        RTextView textView = holder.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = holder.getView(R.id.item_module_child_progress);
        holder.setText(R.id.tv_rq_name, item.title);
        holder.setText(R.id.tv_count, item.doX + "/" + item.nums);
        // Max is set before progress because setProgress clamps to the current max. If the order
        // were reversed, doX 8 of 10 bound after a row whose max was 5 would show 5.
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);
        // is_free 1 shows iv_img and hides the button, and every other value does the reverse, so
        // exactly one of the two is visible.
        holder.setVisible(R.id.iv_img, item.is_free == 1);
        holder.setVisible(R.id.tv_chongzuo, item.is_free != 1);
        // 继续 while 0 <= doX < nums, e.g. 0 or 4 of 10; outline style in orange.
        if (item.doX >= 0 && item.doX < item.nums) {
            textView.setText("继续");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
            textView.setBackgroundColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
            textView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        } else if (item.doX == item.nums) {
            // doX equal to nums, such as 10 of 10, inverts the style to filled orange. A negative
            // doX, or one above nums, matches neither branch and leaves the recycled button's
            // previous text and colours.
            textView.setText("重做");
            textView.setTextColor(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
            textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
            textView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        }
    }
}
