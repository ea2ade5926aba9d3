/*
 * Binds each AppraiseBean to one list row: a circular avatar loaded from the bean's header, plus
 * the nickname and the title as text.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.AppraiseBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * 课程适配
 */
public class AppraiseAdapter extends MyQuickAdapter<AppraiseBean, BaseViewHolder> {

    public AppraiseAdapter() {
        super(R.layout.header_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppraiseBean bean) {
        ImageView img_three = baseViewHolder.getView(R.id.img_three);
        ImageLoadUtil.loadCircleImg(mContext, bean.header, img_three, R.mipmap.img_daoshoujia);
        // setText returns the holder, so both texts are applied in one chain to the same recycled
        // row, and each bind overwrites what the previous row left.
        baseViewHolder.setText(R.id.img_tiwen, bean.nickname)
                .setText(R.id.img_status, bean.title);
    }
}
