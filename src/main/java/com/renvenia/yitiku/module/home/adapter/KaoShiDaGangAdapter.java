/*
 * Binds each PutGoodsBean into an item_more_layout1 card with a title, the desc labels text and a
 * price line built from money, plus a fixed rounded image and an orange gradient 去抢购 button. The
 * price string passes through the desc field inside convert, so between calls that field holds
 * only the most recently bound row's value.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;

public class KaoShiDaGangAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    /**
     * Scratch holder for the price text; convert rewrites it first, before anything reads it.
     */
    private String desc = "";
    public KaoShiDaGangAdapter() {
        super(R.layout.item_more_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        // The prefix 活动价¥ is four characters, so money 99 gives 活动价¥99 with length 6.
        desc = "活动价" + "¥" + item.money;

        ImageView imageView = helper.getView(R.id.iv_lnzt_img);
        // The image source is the same fixed address for every row, not a field of item; corners
        // are rounded by 4 dp converted to pixels.
        ImageLoadUtil.loadImgRadius(mContext, "https://cdn.example/images/no_txt.jpg", imageView, DensityUtil.dp2px(mContext,4),R.mipmap.img_lnzt);
        helper.getView(R.id.cl_back).setBackground(mContext.getResources().getDrawable(R.drawable.round_10_kqmj_bg));
        helper.setText(R.id.tv_lnzt_name, item.title)
                .setText(R.id.tv_lnzt_desc, "活动价" + "¥" + item.money)
                .setText(R.id.labels,item.desc)
                .setTextColor(R.id.tv_lnzt_desc, mContext.getResources().getColor(R.color.color_EC4124))
                .setVisible(R.id.tv_lnzt_tuijian, false);

        TextView tv_lnzt_desc = helper.getView(R.id.tv_lnzt_desc);
        // Replaces the plain price text set in the chain above with the styled one, whose range
        // runs from index 4 to the end: for 活动价¥99 that is just 99, sized 16 dp in pixels.
        tv_lnzt_desc.setText(FontUtils.setTextBlodAndSize(desc, DensityUtil.dp2px(mContext, 16), 4, desc.length()));

        RTextView rTextView = helper.getView(R.id.textView4);
        rTextView.setText("去抢购");
        rTextView.setBackgroundResource(R.drawable.drawable_gradient_orange3);
    }
}
