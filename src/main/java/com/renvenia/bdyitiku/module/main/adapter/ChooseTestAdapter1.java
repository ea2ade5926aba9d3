package com.renvenia.bdyitiku.module.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ColumnListBean1;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * Binds ColumnListBean1 child items to rows of item_question_record_layout; item.flag marks the
 * selected row.
 */
public class ChooseTestAdapter1 extends MyQuickAdapter<ColumnListBean1.ChildsBean, BaseViewHolder> {

    public ChooseTestAdapter1() {
        super(R.layout.item_question_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColumnListBean1.ChildsBean item) {
        LinearLayout iv_projection_back=holder.getView(R.id.iv_projection_back);
        ImageView iv_ad=holder.getView(R.id.iv_ad);
        // item.flag picks both this text colour and the background set below, so keep the two
        // choices in step when editing either.
        holder.setText(R.id.tv_operation,item.title).setTextColor(R.id.tv_operation,item.flag?mContext.getResources().getColor(R.color.color_554C3F):mContext.getResources().getColor(R.color.color_302F3F));

        ImageLoadUtil.loadImg(mContext,item.thumb, iv_ad, 0);

        iv_projection_back.setBackgroundResource(item.flag?R.drawable.solid_15_white_left_top_bg:R.drawable.round_blue_10);
    }
}
