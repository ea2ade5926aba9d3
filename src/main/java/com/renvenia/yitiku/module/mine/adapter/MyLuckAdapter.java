/*
 * Lists the user's prize records, with the status view's text and background switched by whether
 * the prize is claimed.
 */
package com.renvenia.yitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.RecordsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyLuckAdapter extends MyQuickAdapter<RecordsBean, BaseViewHolder> {

    public MyLuckAdapter() {
        super(R.layout.item_myluck_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {

        RTextView rTextView = helper.getView(R.id.item_luck_time);
        helper.setText(R.id.item_luck_name, item.lucky.title)
                .setText(R.id.item_luck_jifen, item.created_at)
                .addOnClickListener(R.id.item_luck_time);
        // Only status "1" counts as claimed, shown as 已领取 on color_D2. Every other value shows 未领取
        // on color_F54F29.
        rTextView.setText(item.status.equals("1")?"已领取":"未领取");
        rTextView.setBackgroundColorNormal(item.status.equals("1")?mContext.getResources().getColor(R.color.color_D2):mContext.getResources().getColor(R.color.color_F54F29));

    }
}
