/*
 * Lists lucky-draw records in item_lnzt_layout with the prize title, the creation time and a claim
 * button. Status "1" labels the button "已领取" (claimed) on color_D0D0D0; any other status shows
 * "未领取" (unclaimed) on color_F47E00. The button's click is registered so the hosting list's
 * child-click listener can act on it.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.RecordsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyLuckAdapter extends MyQuickAdapter<RecordsBean,BaseViewHolder> {
    public MyLuckAdapter() {
        super(R.layout.item_lnzt_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        RTextView tvRight=helper.getView(R.id.item_course_progress_child_down);
        helper.setText(R.id.item_course_progress_child_desc,item.lucky.title)
                .setText(R.id.item_count,item.created_at)//时间
                .addOnClickListener(R.id.item_course_progress_child_down)
        ;
        tvRight.setText(item.status.equals("1")?"已领取":"未领取");//领取状态
        tvRight.setBackgroundColorNormal(item.status.equals("1")?mContext.getResources().getColor(R.color.color_D0D0D0):mContext.getResources().getColor(R.color.color_F47E00));
    }
}
