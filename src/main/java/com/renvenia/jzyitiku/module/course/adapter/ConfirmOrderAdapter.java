/*
 * Fills each item_confirm_order_layout row from a CourseBean with the title, column name,
 * ￥-prefixed price and thumbnail image.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CourseBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ConfirmOrderAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {
    public ConfirmOrderAdapter() {
        super(R.layout.item_confirm_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean bean) {
        ImageView img = helper.getView(R.id.iv_img);
        helper.setText(R.id.item_tv_order_title, bean.title)
                .setText(R.id.item_tv_zhiwei, bean.column_name)
                .setText(R.id.item_tv_money, "￥" + bean.price);
        // The image load runs after the texts are set, passing 0 where other adapters pass a
        // drawable id as the last argument.
        ImageLoadUtil.loadImg(mContext,bean.thumb,img,0);
    }
}
