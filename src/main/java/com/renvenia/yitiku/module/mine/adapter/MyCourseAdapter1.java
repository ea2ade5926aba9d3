package com.renvenia.bdyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.MyOrderBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.yitiku.R;

public class MyCourseAdapter1 extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyCourseAdapter1() {
        super(R.layout.item_left_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean status) {
        ImageView item_course_img = helper.getView(R.id.iv_ad);
        RelativeLayout item_course_xs = helper.getView(R.id.rl_hauti);
        RelativeLayout item_course_xt = helper.getView(R.id.rc_m);
        ImageLoadUtil.loadImg(mContext, status.thumb, item_course_img, 0);

        // Each attachment row shows only when its count is non-null and not exactly "0", so a
        // value like "00" still shows it.
        item_course_xs.setVisibility((status.download != null && !status.download.equals("0")) ? View.VISIBLE : View.GONE);
        item_course_xt.setVisibility((status.download_err != null && !status.download_err.equals("0")) ? View.VISIBLE : View.GONE);

        // Tools.getText wraps each value before display, the same way for the title and all three
        // counts.
        helper.setText(R.id.item_rc_circle, Tools.getText(status.title))
                .setText(R.id.item_shoucang_count, Tools.getText(status.subject))
                .setText(R.id.indicator, "已上传：" + Tools.getText(status.total) + "讲")
                .setText(R.id.item_rtv_dz, "附件：共：" + Tools.getText(status.download) + "个随课资料")
                .setText(R.id.item_rtv_dt, "补充：共" + Tools.getText(status.download_err) + "个补充资料")
                .addOnClickListener(R.id.item_news_year)
                .addOnClickListener(R.id.item_shuati1_desc)
                .addOnClickListener(R.id.rc_m)
                .addOnClickListener(R.id.rl_content)
        ;
    }
}
