/*
 * Reuses the order row layout to list owned courses, hiding the order-only parts and turning the
 * action button into a study entry.
 */
package com.renvenia.yitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class MyCourseAdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyCourseAdapter() {
        super(R.layout.item_my_order_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView iv = helper.getView(R.id.iv_img);
        RelativeLayout rl_no=helper.getView(R.id.rl_no);
        // rl_no is hidden on every bind, so courses never show that part of the shared layout.
        rl_no.setVisibility(View.GONE);
        ImageLoadUtil.loadImg(mContext, item.thumb, iv,0);
        // The count reads 共N课时 from total. tv_cancel is hidden, and tv_zf is relabelled 去学习 and
        // made clickable.
        helper.setText(R.id.item_tv_order_title, item.title)
                .setText(R.id.item_tv_money, "共"+item.total+"课时")
                .setTextColor(R.id. item_tv_money, mContext.getResources().getColor(R.color.color_22))
                .setText(R.id.tv_zf, "去学习").setVisible(R.id.tv_cancel,false)
                .addOnClickListener(R.id.tv_zf);
    }

}
