/*
 * Binds each estimate entry into a row of item_gufen_layout, showing its title and total question
 * count. A clickable label becomes a status button whose text and colors come only from the
 * entry's question count and its ending value. Each call to convert fills one row from its item
 * alone.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.GuFenBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class StartAssessmentAdapter extends MyQuickAdapter<GuFenBean.EstimateBean,BaseViewHolder> {
    public StartAssessmentAdapter() {
        super(R.layout.item_gufen_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.EstimateBean item) {
        // Fetched as RTextView because setBackgroundColorNormal, used in both branches below,
        // belongs to that type.
        RTextView rtv_gufen_click = helper.getView(R.id.tv_gufen_click);
        helper.setText(R.id.tv_gufen_name,item.title)
                .setText(R.id.tv_gufen_count,"总题:"+item.nums);
        // An entry with no questions gets the "coming soon" label on color_D2, and its ending
        // value is never consulted.
        if(item.nums==0){
            rtv_gufen_click.setText("敬请期待");
            rtv_gufen_click.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_D2));
        }else {
            // ending 0 gives the start label and 1 the continue label. Any other value, such as 2,
            // gives the result label. The colors follow the same split, and only ending 2 gets
            // color_FF302F text instead of white.
            rtv_gufen_click.setText(item.ending==0?"开始估分":
                    item.ending==1?"继续估分":"估分结果");
            rtv_gufen_click.setTextColor(item.ending==2?mContext.getResources().getColor(R.color.color_FF302F):
                    mContext.getResources().getColor(R.color.white));
            rtv_gufen_click.setBackgroundColorNormal(item.ending==0?mContext.getResources().getColor(R.color.color_FF2F2F):
                    item.ending==1? mContext.getResources().getColor(R.color.color_FF8400):
                            mContext.getResources().getColor(R.color.color_FFEDED));
        }



    }
}
