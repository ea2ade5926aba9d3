/*
 * Shows one teacher avatar per row by loading the item's thumb URL through
 * ImageLoadUtil.loadAvatar into the header image, with R.mipmap.img_dayi as the resource argument.
 * No other teacher field is shown.
 */
package com.renvenia.bdyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.TeacherBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class TeacherAdapter extends MyQuickAdapter<TeacherBean, BaseViewHolder> {
    public TeacherAdapter() {
        super(R.layout.item_random_questions);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        ImageView imageView = helper.getView(R.id.item_circle_header);
        ImageLoadUtil.loadAvatar(mContext, item.thumb, imageView, R.mipmap.img_dayi);
    }
}
