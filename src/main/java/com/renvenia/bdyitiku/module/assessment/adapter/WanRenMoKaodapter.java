/*
 * Binds each WanRenMoKaoBean to an item_news_layout row showing the title, the user's rank and
 * score, a participant count and a status button. The button's text and background are decided by
 * is_start first. Only when is_start is neither "1" nor "2" are they decided by is_do. The left
 * icon is resized and set again on every bind.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.WanRenMoKaoBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class WanRenMoKaodapter extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {

    public WanRenMoKaodapter() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView iv_ad_full_screen = helper.getView(R.id.iv_ad_full_screen);
        RTextView rtv_jiexi_jiaojuan = helper.getView(R.id.rtv_jiexi_jiaojuan);
        // The icon size is given in dp and converted to pixels for the current screen density: 19
        // dp wide by 20 dp high.
        iv_ad_full_screen.setIconWidth(DensityUtil.dp2px(mContext, 19));
        iv_ad_full_screen.setIconHeight(DensityUtil.dp2px(mContext, 20));
        iv_ad_full_screen.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_huiyuan));
        // Rank and score are joined into one line separated by four spaces; rank 3 and score 85
        // give "我的排名:3    我的得分:85".
        helper.setText(R.id.tv_num2, item.title)
                .setText(R.id.tv_num1, "我的排名:" + item.rank + "    " + "我的得分:" + item.score)
                .setText(R.id.tv_no_subtitles, FontUtils.setTextColor(item.click + "人已参与", mContext.getResources().getColor(R.color.color_E15534), 0, item.click.length()));
        // is_start "1" and "2" both use the blue gradient and differ only in their text.
        if (item.is_start.equals("1")){//1未开始
            rtv_jiexi_jiaojuan.setText("未开始");
            rtv_jiexi_jiaojuan.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_blue));
        }else if (item.is_start.equals("2")){//2已结束
            rtv_jiexi_jiaojuan.setText("已结束");
            rtv_jiexi_jiaojuan.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_blue));
        }else {
            // Any is_start other than "1" or "2" falls through to here. An is_do of "0" shows
            // "去报名" with the home gradient, and every other is_do value shows "已测评" with the blue
            // gradient used by the two states above.
            rtv_jiexi_jiaojuan.setText(item.is_do.equals("0") ? "去报名" : "已测评");
            rtv_jiexi_jiaojuan.setBackground(item.is_do.equals("0") ? mContext.getResources().getDrawable(R.drawable.drawable_gradient_home) : mContext.getResources().getDrawable(R.drawable.drawable_gradient_blue));
        }
    }
}
