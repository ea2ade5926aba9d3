/*
 * Binds the same ChapterListBean children into item_module_child_layout2 with a count, a progress
 * bar and the same nums-0 hiding rule. It has no divider and no separate not-started label, so the
 * button has only the "继续" and "重做" states.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.ChapterListBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamAdapter2 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter2() {
        super(R.layout.item_module_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView textView = holder.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = holder.getView(R.id.item_module_child_progress);
        holder.setText(R.id.tv_rq_name, item.title);
        holder.setText(R.id.tv_count, item.doX + "/" + item.nums);
        // Progress is applied after max so that it is clamped against this item's total, not a
        // previous row's.
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);
        // nums 0 hides both the lock and the button. Otherwise is_free 1 shows iv_img, and any
        // other value shows tv_chongzuo.
        holder.setVisible(R.id.iv_img, item.nums != 0 && item.is_free == 1);
        holder.setVisible(R.id.tv_chongzuo, item.nums != 0 && item.is_free != 1);
        // 继续 until the chapter is finished, e.g. 0 or 2 of 5.
        if (item.doX < item.nums) {
            textView.setText("继续");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
            textView.setBackgroundColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
            textView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        } else if (item.doX == item.nums) {
            // doX equal to nums, such as 5 of 5, gives the filled orange "重做". doX above nums
            // matches neither branch and keeps the recycled button's earlier text and colours.
            textView.setText("重做");
            textView.setTextColor(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
            textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
            textView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        }
    }
}
