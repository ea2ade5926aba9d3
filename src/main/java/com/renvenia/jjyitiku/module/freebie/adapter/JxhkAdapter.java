/*
 * Renders each PutGoodsBean as one row of FreebieFragment's goods list, using the
 * item_child_examination_layout row layout.
 */
package com.renvenia.jjyitiku.module.freebie.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class JxhkAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public JxhkAdapter() {
        super(R.layout.item_child_examination_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView img_cha = helper.getView(R.id.img_cha);

        // Loads the thumbnail with 4dp rounded corners converted to pixels. The money text gets a
        // "¥" prefix and goes through FontUtils.setTextSize with 12sp and bounds 0 and 1. For
        // example, a money value of "99" becomes "¥99". Price is shown as a plain "¥" followed by
        // its value.
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_cha, DensityUtil.dp2px(mContext,4),0);
        helper.setText(R.id.tv_my_time, item.title)
                .setText(R.id.rl_bottom, item.desc)
                .setText(R.id.tv_exam_change,FontUtils.setTextSize("¥"+item.money,DensityUtil.sp2px(mContext,12),0, 1))
                .setText(R.id.tv_ds_dtime, "¥"+item.price);
    }
}
