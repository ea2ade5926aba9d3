/*
 * Lists purchased courses with a cover image, a title, the lesson count in green and a fixed study
 * button whose taps go to the child click listener. The row layout's right-side block and title
 * view are hidden, so only these fields show.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class MyCourseAdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyCourseAdapter() {
        super(R.layout.item_left_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView iv_img = helper.getView(R.id.iv_ad);
        // Hidden on every bind because recycled rows share this layout; this id and the title id
        // come from butterknife's R class rather than the app's.
        RelativeLayout right_side = helper.getView(butterknife.R.id.right_side);
        right_side.setVisibility(View.GONE);
        ImageLoadUtil.loadImg(mContext, item.thumb, iv_img, 0);
        // A total of 12 reads "共12课时".
        helper.setText(R.id.item_rtv_study, item.title)
                .setText(R.id.item_rtv_status, "共" + item.total + "课时")
                .setTextColor(R.id.item_rtv_status, mContext.getResources().getColor(R.color.color_1AB07D))
                .setText(R.id.tv_status, "去学习")
                .setVisible(butterknife.R.id.title, false)
                .addOnClickListener(R.id.tv_status);

    }
}
