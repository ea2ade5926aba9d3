/*
 * Binds each mock-exam entry to an item_news_layout row with a title, a rank and score line, a
 * coloured participant count and an action button. The button's text and gradient come from
 * is_start and is_do. On every bind the member icon is resized to 19 by 20 dp, converted to pixels
 * for the screen density.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.WanRenMoKaoBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class WanRenMoKaodapter extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {
    public WanRenMoKaodapter() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView vip_img = helper.getView(R.id.iv_ad_full_screen);
        RTextView rtv_jiexi_jiaojuan = helper.getView(R.id.rtv_jiexi_jiaojuan);
        vip_img.setIconWidth(DensityUtil.dp2px(mContext, 19));
        vip_img.setIconHeight(DensityUtil.dp2px(mContext, 20));
        vip_img.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_huiyuan));
        // Rank and score share one line separated by four spaces, so rank 12 and score 80 give
        // "我的排名:12    我的得分:80".
        helper.setText(R.id.tv_num2, item.title)
                .setText(R.id.tv_num1, "我的排名:" + item.rank + "    我的得分:" + item.score)
                .setText(R.id.tv_no_subtitles, FontUtils.setTextColor(item.click + "人已参与", mContext.getResources().getColor(R.color.color_E15534), 0, item.click.length()));
        // is_start and is_do are compared as strings. "1" and "2" show not-started and ended on
        // the blue gradient, and any other is_start falls through to the is_do check.
        if (item.is_start.equals("1")) {
            rtv_jiexi_jiaojuan.setText("未开始");
            rtv_jiexi_jiaojuan.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_blue));
        } else if (item.is_start.equals("2")) {
            rtv_jiexi_jiaojuan.setText("已结束");
            rtv_jiexi_jiaojuan.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_blue));
        } else {
            // is_do "0" offers sign-up on the home gradient, and any other value marks the exam as
            // taken, in blue.
            rtv_jiexi_jiaojuan.setText(item.is_do.equals("0") ? "去报名" : "已测评");
            rtv_jiexi_jiaojuan.setBackground(item.is_do.equals("0") ? mContext.getResources().getDrawable(R.drawable.drawable_gradient_home) : mContext.getResources().getDrawable(R.drawable.drawable_gradient_blue));
        }
    }
}
