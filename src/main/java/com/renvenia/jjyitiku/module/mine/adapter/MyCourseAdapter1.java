/*
 * Renders course rows with a thumbnail, the title, the subject and the counts of uploaded lessons,
 * attachments and supplements. The attachment block shows only when download is non-null and not
 * "0", and the supplement block follows the same rule for download_err. Four child views are
 * registered as child clicks for the list's click handler.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.MyOrderBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.yitiku.R;

public class MyCourseAdapter1 extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyCourseAdapter1() {
        super(R.layout.item_left_layout1);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {

        ImageView ivAd = helper.getView(R.id.iv_ad);
        RelativeLayout rl_hauti = helper.getView(R.id.rl_hauti);
        RelativeLayout rl_m = helper.getView(R.id.rc_m);
        ImageLoadUtil.loadImg(mContext, item.thumb, ivAd, 0);
        // Both branches set visibility, so a reused row never keeps the previous item's state;
        // download "3" shows the block, while "0" or null hides it.
        if (item.download != null && !item.download.equals("0")) {
            rl_hauti.setVisibility(View.VISIBLE);
        } else {
            rl_hauti.setVisibility(View.GONE);
        }
        // Same rule as above, keyed on download_err for the supplement block.
        if (item.download_err != null && !item.download_err.equals("0")) {
            rl_m.setVisibility(View.VISIBLE);
        } else {
            rl_m.setVisibility(View.GONE);
        }
        // Every shown field passes through Tools.getText before going into its label, so download
        // "3" becomes "附件：共：3个随课资料".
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
