/*
 * Binds each RecordsBean to an item_lnzt_layout row showing its lucky entry's title and creation
 * time, plus a status button whose clicks are passed to the hosting list.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.RecordsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyLuckAdapter extends MyQuickAdapter<RecordsBean, BaseViewHolder> {

    public MyLuckAdapter() {
        super(R.layout.item_lnzt_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        RTextView tv_orderStatus = helper.getView(R.id.item_course_progress_child_down);
        helper.setText(R.id.item_course_progress_child_desc, item.lucky.title)
                .setText(R.id.item_count, item.created_at)
                .addOnClickListener(R.id.item_course_progress_child_down);

        // Status "1" marks the record as claimed ("已领取") on a grey background. Any other status
        // shows "未领取" on orange. The click listener is attached whatever the status.
        tv_orderStatus.setText(item.status.equals("1")?"已领取":"未领取");
        tv_orderStatus.setBackgroundColorNormal(item.status.equals("1")?mContext.getResources().getColor(R.color.color_D0D0D0)
                :mContext.getResources().getColor(R.color.color_F47E00));
    }
}
