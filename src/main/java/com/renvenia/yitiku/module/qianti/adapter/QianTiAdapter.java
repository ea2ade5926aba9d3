/*
 * Binds one chapter row per item: the title, a "done/total" count and a progress bar, plus an icon
 * or an action button chosen from the item's free flag and whether the chapter has any questions.
 */
package com.renvenia.yitiku.module.qianti.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QianTiAdapter extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {
    public QianTiAdapter() {
        super(R.layout.item_module_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView rTextView = holder.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = holder.getView(R.id.item_module_child_progress);
        holder.setText(R.id.tv_rq_name, item.title);
        // For doX 3 and nums 10 this shows "3/10"; the progress bar then gets max 10 and progress
        // 3.
        holder.setText(R.id.tv_count, item.doX + "/" + item.nums);
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);
        // The icon and the button are shown only for non-empty chapters, and never both: is_free 1
        // shows the icon, any other value shows the button.
        holder.setVisible(R.id.iv_img, item.nums != 0 && item.is_free == 1);
        holder.setVisible(R.id.tv_chongzuo, item.nums != 0 && item.is_free != 1);
        //未做完 / 已全部做完
        if (item.doX >= 0 && item.doX < item.nums) {
            rTextView.setText("继续");
            rTextView.setTextColor(Color.parseColor("#FFFFFF"));
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
        } else if (item.doX == item.nums) {
            rTextView.setText("重做");
            rTextView.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            rTextView.setBackgroundColorNormal(Color.parseColor("#EDEEF2"));
            rTextView.setBorderColorNormal(Color.parseColor("#EDEEF2"));
        }
    }
}
