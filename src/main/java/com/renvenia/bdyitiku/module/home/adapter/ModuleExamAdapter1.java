/*
 * Binds chapter list children the same way as ModuleExamAdapter but into another layout. It hides
 * both the free icon and the status badge when nums is 0, and shows the tv_vip_desc view only on
 * rows whose isLast is set.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ChapterListBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ModuleExamAdapter1 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {
    public ModuleExamAdapter1() {
        super(R.layout.item_huancun_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView mTvStatus = helper.getView(com.common.base.R.id.title_template);


        ProgressBar pb_task = helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title, item.title);

        helper.setText(com.common.base.R.id.transition_transform, item.doX + "/" + item.nums);
        // The max comes first so that the progress is not clamped to an older row's max.
        pb_task.setMax(item.nums);
        pb_task.setProgress(item.doX);

        // When nums is 0, both views are hidden, so an empty chapter shows no icon or badge even
        // though the 重做 branch below still styles the hidden badge for 0/0.
        helper.setVisible(R.id.iv_ad, item.nums != 0 && item.is_free == 1);
        helper.setVisible(com.common.base.R.id.title_template, item.nums != 0 && item.is_free != 1);
        helper.setVisible(R.id.tv_vip_desc, item.isLast);

        // With doX 0 and nums above 0, the badge shows 继续 like a partly done chapter.
        if (item.doX >= 0 && item.doX < item.nums) {
            mTvStatus.setText("继续");
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            mTvStatus.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            mTvStatus.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        } else if (item.doX == item.nums) {
            mTvStatus.setText("重做");
            mTvStatus.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            mTvStatus.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            mTvStatus.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }
    }
}
