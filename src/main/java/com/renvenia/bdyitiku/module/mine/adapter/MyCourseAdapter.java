/*
 * Shows each purchased course as a row with a thumbnail, the title, a lesson count and a study
 * button. It reuses item_left_layout with its right_side block and title view hidden. Taps on the
 * button go to the adapter's child-click listener instead of the row click.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.MyOrderBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class MyCourseAdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyCourseAdapter() {
        super(R.layout.item_left_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean status) {
        ImageView item_question_icon = helper.getView(R.id.iv_ad);
        RelativeLayout right_side = helper.getView(butterknife.R.id.right_side);
        // GONE rather than INVISIBLE, so the hidden block takes no space in the row.
        right_side.setVisibility(View.GONE);

        ImageLoadUtil.loadImg(mContext, status.thumb, item_question_icon, 0);
        // The status line always shows the lesson count from total in the same green, whatever the
        // course.
        helper.setText(R.id.item_rtv_study, status.title)
                .setText(R.id.item_rtv_status, "共" + status.total + "课时")
                .setTextColor(R.id.item_rtv_status, mContext.getResources().getColor(R.color.color_1AB07D))
                .setText(R.id.tv_status, "去学习")
                .setVisible(butterknife.R.id.title, false)
                .addOnClickListener(R.id.tv_status)
        ;
    }
}
