/*
 * Binds WanRenMoKaoBean into the same item_spjx_layout as WanRenMoKaodapter, but for video rows.
 * Each row shows an update time, a subscribe or watch button and a participant count with a
 * colored number. The button is registered as a child click target so the host list can react to
 * taps on it.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.WanRenMoKaoBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;

public class WanRenMoKaodapter1 extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {
    public WanRenMoKaodapter1() {
        super(R.layout.item_spjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView iv_img1 = helper.getView(R.id.iv_img1);
        iv_img1.setIconWidth(DensityUtil.dp2px(mContext,19));
        iv_img1.setIconHeight(DensityUtil.dp2px(mContext,20));
        iv_img1.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_jiangbei));
        helper.setText(R.id.tv_spjx_title,item.title)
                .setText(R.id.tv_spjx_desc,"更新时间:"+(TextUtils.isEmpty(item.urls_time)?"暂无视频":item.urls_time))
                .setText(R.id.rtv_status,TextUtils.isEmpty(item.urls)?"订阅":"观看")
                .setText(R.id.tv_spjx_count,FontUtils.setTextColor(item.click+"人已参与",
                        mContext.getResources().getColor(R.color.color_E4482E),0,item.click.length()));
        // Without this registration, taps on the button would not be reported through
        // BaseQuickAdapter's item-child click listener.
        helper.addOnClickListener(R.id.rtv_status);
    }
}
