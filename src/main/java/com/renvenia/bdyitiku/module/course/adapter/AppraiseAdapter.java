/*
 * Binds each AppraiseBean to one header_layout row: the header image is loaded as a circle into
 * img_three, and the nickname and title fill two text views.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.AppraiseBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class AppraiseAdapter extends MyQuickAdapter<AppraiseBean, BaseViewHolder> {
    public AppraiseAdapter() {
        super(R.layout.header_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.img_three);
        ImageLoadUtil.loadCircleImg(mContext, item.header, imageView, R.mipmap.img_dayi);
        // Each setText returns the holder, so the calls chain, and both views are set again on
        // every bind, as rows are recycled.
        helper.setText(R.id.img_tiwen, item.nickname)
                .setText(R.id.img_status, item.title);
    }
}
