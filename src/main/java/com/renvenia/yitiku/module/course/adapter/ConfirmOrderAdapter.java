/*
 * Binds each CourseBean on the order confirmation list, filling the title, column_name and price
 * texts and then loading thumb into iv_img.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class ConfirmOrderAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public ConfirmOrderAdapter() {
        super(R.layout.item_confirm_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // The price is concatenated after a "￥" sign, so price 99 is shown as "￥99".
        helper.setText(R.id.item_tv_order_title, item.title)
                .setText(R.id.item_tv_zhiwei, item.column_name)
                .setText(R.id.item_tv_money, "￥" + item.price);
        // The image load runs after the texts are set and passes 0 as its last argument, where the
        // other adapters here pass a mipmap resource.
        ImageLoadUtil.loadImg(mContext, item.thumb, imageView, 0);
    }
}
