/*
 * Binds ChapterListBean children into item_module_child_layout1 with a count, a progress bar and a
 * lock-or-button choice. Chapters with nums 0 hide both the lock and the button. The label tells
 * not-started from in-progress, and isLast controls a bottom divider.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.ChapterListBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamAdapter1 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter1() {
        super(R.layout.item_module_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView textView = holder.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = holder.getView(R.id.item_module_child_progress);
        holder.setText(R.id.tv_rq_name, item.title);
        holder.setText(R.id.tv_count, item.doX + "/" + item.nums);
        // Max must come before progress, since setProgress clamps to whatever max the recycled bar
        // still holds.
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);
        // With nums 0 both iv_img and the button are hidden whatever is_free is. Otherwise is_free
        // 1 shows the lock, and any other value shows the button.
        holder.setVisible(R.id.iv_img, item.nums != 0 && item.is_free == 1);
        holder.setVisible(R.id.tv_chongzuo, item.nums != 0 && item.is_free != 1);
        // The divider shows only for items whose isLast flag is set. This adapter reads the flag
        // but never sets it.
        holder.setVisible(R.id.view_line_bottom, item.isLast);
        // Any doX below nums falls here, negatives included. 0 of 8 reads "开始", and 3 of 8 reads
        // "继续".
        if (item.doX < item.nums) {
            textView.setText(item.doX > 0 ? "继续" : "开始");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
            textView.setBackgroundColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
            textView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        } else if (item.doX == item.nums) {
            // doX equal to nums, such as 8 of 8, switches to filled orange. doX above nums matches
            // neither branch and keeps the recycled view's previous styling.
            textView.setText("重做");
            textView.setTextColor(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
            textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
            textView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        }
    }
}
