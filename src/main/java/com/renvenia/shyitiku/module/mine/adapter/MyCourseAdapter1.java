/*
 * Lists purchased courses with a cover, a title, the subject, the count of uploaded lectures and
 * the counts of attached and supplementary materials. Each text passes through Tools.getText, and
 * four child views report taps to the adapter's child click listener.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.yitiku.R;

public class MyCourseAdapter1 extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyCourseAdapter1() {
        super(R.layout.item_left_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView img = helper.getView(R.id.iv_ad);
        RelativeLayout rl_hauti = helper.getView(R.id.rl_hauti);
        RelativeLayout rc_m = helper.getView(R.id.rc_m);
        ImageLoadUtil.loadImg(mContext, item.thumb, img, 0);
        // download and download_err are numeric strings. Null or "0" hides the matching row, while
        // "3" shows it.
        rl_hauti.setVisibility((item.download == null || item.download.equals("0")) ? View.GONE : View.VISIBLE);
        // rc_m is also registered below as clickable, but while it is GONE it cannot be tapped, so
        // its clicks come only when the supplementary count is non-zero.
        rc_m.setVisibility((item.download_err == null || item.download_err.equals("0")) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.item_rc_circle, Tools.getText(item.title))
                .setText(R.id.item_shoucang_count, Tools.getText(item.subject))
                .setText(R.id.indicator, "已上传：" + Tools.getText(item.total) + "讲")
                .setText(R.id.item_rtv_dz, "附件：共：" + Tools.getText(item.download) + "个随课资料")
                .setText(R.id.item_rtv_dt, "补充：共" + Tools.getText(item.download_err) + "个补充资料")
                .addOnClickListener(R.id.item_news_year)
                .addOnClickListener(R.id.item_shuati1_desc)
                .addOnClickListener(R.id.rc_m)
                .addOnClickListener(R.id.rl_content);
    }
}
