/*
 * Fills one course row for each MyOrderBean.DataBean: a thumbnail, the title, the subject and
 * three counts, and it shows or hides two attachment rows. Clicks on four child views are only
 * registered on the holder, so they go to the adapter's item-child click listener and are not
 * handled here.
 */
package com.renvenia.yitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;

public class MyCourseAdapter1 extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyCourseAdapter1() {
        // Every row is inflated from this one layout.
        super(R.layout.item_my_course1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean status) {
        ImageView item_course_img = helper.getView(R.id.item_course_img);
        RelativeLayout item_course_xs = helper.getView(R.id.item_course_xs);
        RelativeLayout item_course_xt = helper.getView(R.id.item_course_xt);
        // Runs on every bind, so a reused row gets this course's thumbnail.
        ImageLoadUtil.loadImg(mContext, status.thumb, item_course_img, 0);

        // Each attachment row shows only when its count is non-null and not exactly "0", so a
        // value like "00" still shows it.
        item_course_xs.setVisibility((status.download != null && !status.download.equals("0")) ? View.VISIBLE : View.GONE);
        // Visibility is set one way or the other on every bind, because a recycled holder may
        // still show the state left by another course.
        item_course_xt.setVisibility((status.download_err != null && !status.download_err.equals("0")) ? View.VISIBLE : View.GONE);

        // Tools.getText wraps each value before display, the same way for the title and all three
        // counts.
        helper.setText(R.id.item_course_title, Tools.getText(status.title))
                .setText(R.id.item_course_subject, Tools.getText(status.subject))
                .setText(R.id.item_course_total, "已上传：" + Tools.getText(status.total) + "讲")
                .setText(R.id.item_course_download, "附件：共：" + Tools.getText(status.download) + "个随课资料")
                .setText(R.id.item_course_download_err, "补充：共" + Tools.getText(status.download_err) + "个补充资料")
                .addOnClickListener(R.id.item_course_study)
                .addOnClickListener(R.id.item_course_ziliao)
                .addOnClickListener(R.id.item_course_xt)
                .addOnClickListener(R.id.item_course_content)
        ;
    }
}
