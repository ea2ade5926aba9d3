/*
 * Binds each PutGoodsBean to one row of item_child_examination_layout for the list in
 * FreebieFragment.
 */
package com.renvenia.shyitiku.module.freebie.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class JxhkAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    public JxhkAdapter() {
        super(R.layout.item_child_examination_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView iv = helper.getView(R.id.img_cha);
        // The thumbnail is drawn with corners of 4dp radius, converted to pixels for the density.
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, iv, DensityUtil.dp2px(mContext, 4), 0);
        // Both prices get a ¥ prefix, so money "29" shows as "¥29". Only the money text goes
        // through FontUtils with a 12sp size.
        helper.setText(R.id.tv_my_time, item.title)
                .setText(R.id.rl_bottom, item.desc)
                .setText(R.id.tv_exam_change, FontUtils.setTextSize("¥" + item.money, DensityUtil.sp2px(mContext, 12), 0, 1))
                .setText(R.id.tv_ds_dtime, "¥" + item.price);
    }


}
