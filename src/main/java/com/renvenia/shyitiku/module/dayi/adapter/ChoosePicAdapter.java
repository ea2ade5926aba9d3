/*
 * Binds picked pictures, one row per PicBean: the picture at item.path is loaded into
 * item_zl_look_count with rounded corners. Taps on either row view are passed on as child clicks.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ChoosePicAdapter extends MyQuickAdapter<PicBean, BaseViewHolder> {

    public ChoosePicAdapter() {
        super(R.layout.item_course_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, PicBean item) {
        final ImageView item_zl_look_count = holder.getView(R.id.item_zl_look_count);
        ImageLoadUtil.loadImgRadius(mContext, item.path, item_zl_look_count, 4, 0);

        // A row whose path is null or empty does not show the item_yizuo_count view.
        holder.setVisible(R.id.item_yizuo_count,!TextUtils.isEmpty(item.path))
                .addOnClickListener(R.id.item_zl_look_count)
                .addOnClickListener(R.id.item_yizuo_count);


    }
}
