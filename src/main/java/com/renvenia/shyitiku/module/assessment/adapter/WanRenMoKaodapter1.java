/*
 * Binds WanRenMoKaoBean items into the same item_news_layout used for rank rows, but fills each
 * row with an update time and a watch or subscribe button instead of rank, score and start state.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class WanRenMoKaodapter1  extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {
    public WanRenMoKaodapter1() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView ivRank = helper.getView(R.id.iv_ad_full_screen);
        ivRank.setIconWidth(DensityUtil.dp2px(mContext, 19));
        ivRank.setIconHeight(DensityUtil.dp2px(mContext, 20));
        ivRank.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_huangguan));
        helper.setText(R.id.tv_num2, item.title)
                .setText(R.id.tv_num1, "更新时间:" + (TextUtils.isEmpty(item.urls_time) ? "暂无视频" : item.urls_time))
                .setText(R.id.rtv_jiexi_jiaojuan, (TextUtils.isEmpty(item.urls) ? "订阅" : "观看"))
                .setText(R.id.tv_no_subtitles, FontUtils.setTextColor(item.click + "人已参与", mContext.getResources().getColor(R.color.color_E15534), 0, item.click.length()));
        // Registers the button as a child click target, so taps on it reach the adapter's
        // item-child click listener with this row's position instead of the row click.
        helper.addOnClickListener(R.id.rtv_jiexi_jiaojuan);
    }
}
