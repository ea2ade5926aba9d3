/*
 * Shows each PicBean's path as a rounded image and registers taps on that image and on a second
 * view, which is visible only for entries that have a path.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ChoosePicAdapter extends MyQuickAdapter<PicBean, BaseViewHolder> {

    public ChoosePicAdapter() {
        super(R.layout.item_course_list_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {
        ImageView image = helper.getView(R.id.item_zl_look_count);
        // Radius 4 and the trailing 0 are passed to ImageLoadUtil as given.
        ImageLoadUtil.loadImgRadius(mContext, item.path, image, 4, 0);
        // TextUtils.isEmpty treats null like "", so either hides the second view;
        // addOnClickListener routes taps on these child views to the adapter's item-child click
        // listener, not the row click listener.
        helper.setVisible(R.id.item_yizuo_count, !TextUtils.isEmpty(item.path))
                .addOnClickListener(R.id.item_zl_look_count)
                .addOnClickListener(R.id.item_yizuo_count);
    }

}
