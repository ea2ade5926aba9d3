/*
 * Renders purchased course rows with a thumbnail, the title, the lesson count written as "共N课时" in
 * green and a fixed "去学习" button. The button is registered as a child click. Each bind hides the
 * row's right-hand panel and its title view.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.MyOrderBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class MyCourseAdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyCourseAdapter() {
        super(R.layout.item_left_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {

        ImageView ivAd = helper.getView(R.id.iv_ad);
        RelativeLayout rightSide = helper.getView(butterknife.R.id.right_side);
        // Hidden on every bind, so reused row views never show the panel.
        rightSide.setVisibility(View.GONE);
        ImageLoadUtil.loadImg(mContext, item.thumb, ivAd, 0);
        // A total of 12 shows as "共12课时".
        helper.setText(R.id.item_rtv_study, item.title)
                .setText(R.id.item_rtv_status, "共" + item.total + "课时")
                .setTextColor(R.id.item_rtv_status, mContext.getResources().getColor(R.color.color_1AB07D))
                .setText(R.id.tv_status, "去学习")
                .setVisible(butterknife.R.id.title, false)
                .addOnClickListener(R.id.tv_status);


    }
}
