/*
 * Fills one participant row from a RandomUserBean.DataBean: an avatar loaded by ImageLoadUtil, the
 * nickname, a line joining the time with the days studied, and the title with the right-answer
 * count, question count and percent.
 */
package com.renvenia.jzyitiku.module.shuati.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.RandomUserBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ShuaTi1Adapter extends MyQuickAdapter<RandomUserBean.DataBean, BaseViewHolder> {
    public ShuaTi1Adapter() {
        super(R.layout.item_shuati1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomUserBean.DataBean item) {
        ImageView head = helper.getView(R.id.item_shuati1_header);
        // img_default_head1 is passed to ImageLoadUtil as the default image for this row.
        ImageLoadUtil.loadAvatar(mContext, item.headImgUrl, head, R.mipmap.img_default_head1);
        // The desc line is built as times·已学习N天, so times 10:00 with total_nums 5 reads
        // 10:00·已学习5天.
        helper.setText(R.id.item_shuati1_name, item.nickname)
                .setText(R.id.item_shuati1_desc, item.times + "·" +
                        "已学习" + item.total_nums + "天")
                .setText(R.id.item_shuati1_title, item.title)
                .setText(R.id.item_shuati1_right, item.total_right)
                .setText(R.id.item_shuati1_count, item.total_question)
                .setText(R.id.item_shuati1_percent, item.total_percent);
    }
}
