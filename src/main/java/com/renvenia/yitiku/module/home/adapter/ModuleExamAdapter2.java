/*
 * Binds ChapterListBean children like ModuleExamAdapter1 but with item_module_child_layout2,
 * orange color resources and no accuracy text. Whether iv_img or the button shows again depends on
 * nums being nonzero and on is_free.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class ModuleExamAdapter2 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {
    public ModuleExamAdapter2() {
        super(R.layout.item_module_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView rTextView = helper.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = helper.getView(R.id.item_module_child_progress);
        helper.setText(R.id.tv_rq_name, item.title);
        // Plain done-of-total text, such as 4/12; nums 0 gives 0/0 and a bar whose max is 0.
        helper.setText(R.id.tv_count, item.doX + "/" + item.nums);
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);

        // With nums 0 both views are hidden, yet for doX 0 the 重做 branch below still runs, since 0
        // equals nums.
        helper.setVisible(R.id.iv_img, item.nums !=0 && item.is_free == 1);
        helper.setVisible(R.id.tv_chongzuo, item.nums !=0 && item.is_free != 1);

        // With doX 0 and nums above 0, the button shows 继续 like a partly done chapter.
        if (item.doX >= 0 && item.doX < item.nums) {
            //继续
            rTextView.setText("继续");
            rTextView.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
            rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        } else if (item.doX == item.nums) {
            //重做
            rTextView.setText("重做");
            // Only doX equal to nums gets the filled orange style; doX values outside 0 to nums
            // leave the button as it was.
            rTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
            rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        }
    }
}
