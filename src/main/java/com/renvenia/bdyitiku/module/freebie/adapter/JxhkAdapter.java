/*
 * Binds each PutGoodsBean to a row of item_child_examination_layout. The row shows a thumbnail
 * with 4dp rounded corners, the title, the description and two prices, each with "¥" in front.
 */
package com.renvenia.bdyitiku.module.freebie.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.PutGoodsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class JxhkAdapter  extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {


    public JxhkAdapter( ) {
        super(R.layout.item_child_examination_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean messageBean) {
        ImageView img_cha=helper.getView(R.id.img_cha);
        ImageLoadUtil.loadImgRadius(mContext, messageBean.thumb,
                img_cha, DensityUtil.dp2px(mContext, 4), 0);
        // The ids don't match what they show: title goes into tv_my_time and desc into rl_bottom.
        // money gets text styled through FontUtils at 12sp, while price is plain text.
        helper.setText(R.id.tv_my_time,messageBean.title)
                .setText(R.id.rl_bottom,messageBean.desc)
        .setText(R.id.tv_exam_change, FontUtils.setTextSize("¥"+messageBean.money,
                DensityUtil.sp2px(mContext, 12), 0, 1))
        .setText(R.id.tv_ds_dtime,"¥"+messageBean.price);
    }
}
