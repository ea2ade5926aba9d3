/*
 * Binds ChapterListBean child entries into item_huancun_layout, in the same way as
 * ModuleExamAdapter: a title, a "done/total" text, a progress bar, and a continue or redo label.
 * Differences: a chapter with nums 0 shows neither iv_ad nor the label, and tv_vip_desc appears
 * only on entries whose isLast is set.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * 模块考试适配器
 */
public class ModuleExamAdapter1 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter1() {
        super(R.layout.item_huancun_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ChapterListBean.ListsBean.ChildsBean item) {
        RTextView human = helper.getView(R.id.title_template);
        ProgressBar pb_progress = helper.getView(R.id.item_course_progress_desc);
        helper.setText(R.id.tv_mine_title,item.title);
        helper.setText(R.id.transition_transform,item.doX+"/"+item.nums);
        pb_progress.setMax(item.nums);
        pb_progress.setProgress(item.doX);
        // Both views need nums non-zero. With nums 0 and is_free 1, iv_ad stays hidden, and with
        // nums 0 and is_free 0, the label does too.
        helper.setVisible(R.id.iv_ad,item.nums !=0 && item.is_free==1);
        helper.setVisible(R.id.title_template,item.nums !=0 && item.is_free!=1);
        helper.setVisible(R.id.tv_vip_desc,item.isLast);
        int doX = item.doX;
        // There is no lower bound here, so a negative doX also gets "继续". With nums 0 and doX 0,
        // the "重做" branch runs, but the label is already hidden.
        if (doX < item.nums) {
            human.setText("继续");
            human.setTextColor(mContext.getResources().getColor(R.color.color_EDEEF2));
            human.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
            human.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }else if(doX == item.nums){
            human.setText("重做");
            human.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
            human.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
            human.setBorderColorNormal(mContext.getResources().getColor(R.color.color_EDEEF2));
        }
    }

}
