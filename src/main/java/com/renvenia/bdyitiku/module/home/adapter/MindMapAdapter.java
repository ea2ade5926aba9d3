/*
 * Binds mind-map entries into cards showing a title, column and subject names, a description and a
 * learner count, then sets the status badge through setText from is_free. The badge view is also
 * registered as a child click id, so taps on it go to the adapter's item child click listener
 * rather than to a handler here.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.MindMapBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MindMapAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {


    public MindMapAdapter() {
        super(R.layout.item_home2_img);

    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {
        RTextView mTvStatus = helper.getView(R.id.item_course_progress_child_title1);
        helper.setText(R.id.item_course_progress_child_xia, item.title)
                .setText(R.id.item_course_progress_child_img, item.column_name + "  " + item.subject_name)
                .setText(R.id.item_course_progress_child_title, item.desc)
                .addOnClickListener(R.id.item_course_progress_child_title1)
                .setText(R.id.item_course_progress_child_look, FontUtils.setTextColor(item.click + "人已学习", mContext.getResources().getColor(R.color.color_554C3F), 0, item.click.length()));

        setText(mTvStatus, item);

    }

    public void setText(RTextView textView, MindMapBean item) {
        // For an is_free outside 0 to 3, str stays empty, so the badge text is cleared while its
        // background keeps what the recycled view last had.
        String str = "";
        switch (item.is_free) {
            case 0:
                textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
                str = "已解锁";
                break;
            case 1:
                textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_BFBFBF));
                str = "免费解锁";
                break;
            case 2:
                str = "￥" + item.price;
                textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_FF2F2F));

                break;
            case 3:
                textView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
                str = "邀请好友";

                break;
        }
        textView.setText(str);


    }
}
