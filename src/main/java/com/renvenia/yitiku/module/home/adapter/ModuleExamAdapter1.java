/*
 * Same progress row as ModuleExamAdapter but for ChapterListBean children, with an accuracy rate
 * added and blue colors given as literals. When nums is 0, both iv_img and the button are hidden.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class ModuleExamAdapter1 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {
    public ModuleExamAdapter1() {
        super(R.layout.item_module_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView rTextView = helper.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = helper.getView(R.id.item_module_child_progress);
        helper.setText(R.id.tv_rq_name, item.title);
        // Accuracy uses integer math with the multiply first: right 7 and nums 9 give 700/9 = 77%.
        // The nums > 0 test keeps the division from running on zero, so 0/0 shows no rate.
        helper.setText(R.id.tv_count, item.doX + "/" + item.nums + (item.nums > 0 ? ("    正确率" + item.right * 100 / item.nums+"%") : ""));
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);

        // Needs a nonzero nums as well as the is_free test, so an empty chapter shows neither
        // view.
        helper.setVisible(R.id.iv_img, item.nums !=0 && item.is_free == 1);
        helper.setVisible(R.id.tv_chongzuo, item.nums !=0 && item.is_free != 1);

        if (item.doX >= 0 && item.doX < item.nums) {
            //继续
            rTextView.setText("继续");
            rTextView.setTextColor(Color.parseColor("#FFFFFF"));
            rTextView.setBackgroundColorNormal(Color.parseColor("#3072F9"));
            rTextView.setBorderColorNormal(Color.parseColor("#3072F9"));
        } else if (item.doX == item.nums) {
            //重做
            rTextView.setText("重做");
            rTextView.setTextColor(Color.parseColor("#3072F9"));
            // #193072f9 is ARGB: alpha 0x19 over the same blue as the 继续 style, giving a faint
            // tint behind blue text.
            rTextView.setBackgroundColorNormal(Color.parseColor("#193072f9"));
            rTextView.setBorderColorNormal(Color.parseColor("#193072f9"));
        }
    }
}
