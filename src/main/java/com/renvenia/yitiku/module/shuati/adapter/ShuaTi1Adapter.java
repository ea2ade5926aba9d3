/*
 * Fills one row per RandomUserBean.DataBean with an avatar and text fields for name, title and
 * study counts, each copied straight from the item.
 */
package com.renvenia.yitiku.module.shuati.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.RandomUserBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class ShuaTi1Adapter extends MyQuickAdapter<RandomUserBean.DataBean, BaseViewHolder> {

    public ShuaTi1Adapter() {
        super(R.layout.item_shuati1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper,  RandomUserBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_shuati1_header);
        // Loads the avatar into the header view, giving img_default_head to the loader as the
        // fallback image.
        ImageLoadUtil.loadAvatar(mContext,item.headImgUrl,imageView,R.mipmap.img_default_head);
        // The description joins times and total_nums; total_nums 30 yields "<times>·已学习30天".
        helper.setText(R.id.item_shuati1_name,item.nickname)
                .setText(R.id.item_shuati1_desc,item.times+"·已学习"+item.total_nums+"天")
                .setText(R.id.item_shuati1_title,item.title)
                .setText(R.id.item_shuati1_right,item.total_right)
                .setText(R.id.item_shuati1_count,item.total_question)
                .setText(R.id.item_shuati1_percent,item.total_percent);
    }
}
