/*
 * Binds each WanRenMoKaoBean into item_spjx_layout. Each row gets a trophy icon sized in dp, the
 * title, the user's rank and score, a participant count with a colored number, and a status
 * button. The button's text and gradient depend on is_start first. is_do is consulted only when
 * is_start is neither "1" nor "2".
 */
package com.renvenia.yitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.WanRenMoKaoBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;

public class WanRenMoKaodapter extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {
    public WanRenMoKaodapter() {
        super(R.layout.item_spjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView iv_img1 = helper.getView(R.id.iv_img1);
        RTextView rtv_status = helper.getView(R.id.rtv_status);
        // Converting through DensityUtil keeps the 19 by 20 dp icon the same physical size on
        // screens of any density.
        iv_img1.setIconWidth(DensityUtil.dp2px(mContext,19));
        iv_img1.setIconHeight(DensityUtil.dp2px(mContext,20));
        iv_img1.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_jiangbei));
        // The desc line joins rank and score with four spaces, so rank 12 and score 85 read
        // "我的排名:12    我的得分:85".
        helper.setText(R.id.tv_spjx_title,item.title)
                .setText(R.id.tv_spjx_desc,"我的排名:"+item.rank+"    我的得分:"+item.score)
                .setText(R.id.tv_spjx_count,FontUtils.setTextColor(item.click+"人已参与",
                        mContext.getResources().getColor(R.color.color_E4482E),0,item.click.length()));
        // Both "1" and "2" use the gray gradient. Only the label tells a contest that has not
        // started from one that has ended.
        if(item.is_start.equals("1")){
            rtv_status.setText("未开始");
            rtv_status.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_huise));
        }else if(item.is_start.equals("2")){
            rtv_status.setText("已结束");
            rtv_status.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_huise));
        }else {
            // For any other is_start, is_do "0" gives the orange sign-up button. Any other is_do
            // value shows the gray already-assessed label.
            rtv_status.setText(item.is_do.equals("0")?"去报名":"已测评");
            rtv_status.setBackground(item.is_do.equals("0")?mContext.getResources().getDrawable(R.drawable.drawable_gradient_orange):
                    mContext.getResources().getDrawable(R.drawable.drawable_gradient_huise));
        }
    }
}
