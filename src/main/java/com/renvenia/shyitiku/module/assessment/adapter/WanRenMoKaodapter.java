/*
 * Binds each WanRenMoKaoBean into an item_news_layout row. Each row gets a crown icon, the title,
 * a rank and score line, a participant count with its number highlighted, and a status button on
 * rtv_jiexi_jiaojuan. The button's label and background come from is_start first, and from is_do
 * only when is_start is neither "1" nor "2".
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class WanRenMoKaodapter extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {
    public WanRenMoKaodapter() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView ivRank = helper.getView(R.id.iv_ad_full_screen);
        RTextView rtvIsStart = helper.getView(R.id.rtv_jiexi_jiaojuan);
        // The icon size is given as 19 by 20 dp and converted to pixels, so it scales with screen
        // density.
        ivRank.setIconWidth(DensityUtil.dp2px(mContext, 19));
        ivRank.setIconHeight(DensityUtil.dp2px(mContext, 20));
        ivRank.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_huangguan));
        // Rank and score are joined with four spaces. The count span runs from 0 to
        // click.length(), so click "35" colors the first two characters of "35人已参与".
        helper.setText(R.id.tv_num2, item.title)
                .setText(R.id.tv_num1, "我的排名:" + item.rank + "    我的得分:" + item.score)
                .setText(R.id.tv_no_subtitles, FontUtils.setTextColor(item.click + "人已参与", mContext.getResources().getColor(R.color.color_E15534), 0, item.click.length()));
        // equals is called on is_start, so the field must be non-null. "1" and "2" share the blue
        // gradient and differ only in label.
        if (item.is_start.equals("1")) {
            rtvIsStart.setText("未开始");
            rtvIsStart.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_blue));
        } else if (item.is_start.equals("2")) {
            rtvIsStart.setText("已结束");
            rtvIsStart.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_blue));
        } else {
            // In any other start state, is_do "0" gives "去报名" on drawable_gradient_home. Every
            // other value, including "1", gives "已测评" on drawable_gradient_blue. is_do must be
            // non-null here.
            rtvIsStart.setText(item.is_do.equals("0") ? "去报名" : "已测评");
            rtvIsStart.setBackground(item.is_do.equals("0") ? mContext.getResources().getDrawable(R.drawable.drawable_gradient_home) : mContext.getResources().getDrawable(R.drawable.drawable_gradient_blue));
        }
    }
}
