/*
 * Binds prize-draw records to rows of item_lnzt_layout. Each row shows the prize title from
 * item.lucky, the creation time, and a claim button whose text and background follow the record's
 * status.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyLuckAdapter extends MyQuickAdapter<RecordsBean, BaseViewHolder> {


    public MyLuckAdapter() {
        super(R.layout.item_lnzt_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        RTextView itemCourseProgressChildDown = helper.getView(R.id.item_course_progress_child_down);
        helper.setText(R.id.item_course_progress_child_desc, item.lucky.title)
                .setText(R.id.item_count, item.created_at)
                .addOnClickListener(R.id.item_course_progress_child_down);
        // Status "1" reads 已领取 on grey color_D0D0D0, and every other status reads 未领取 on orange
        // color_F47E00. Taps on the button reach the adapter's child-click listener.
        itemCourseProgressChildDown.setText(item.status.equals("1") ? "已领取" : "未领取");
        itemCourseProgressChildDown.setBackgroundColorNormal(item.status.equals("1") ? mContext.getResources().getColor(R.color.color_D0D0D0) : mContext.getResources().getColor(R.color.color_F47E00));
    }
}
