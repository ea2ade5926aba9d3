/*
 * Fills each review row from an AppraiseBean: a round avatar loaded from the header field, with
 * img_dayi as the fallback image, plus the nickname and title text.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.AppraiseBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class AppraiseAdapter extends MyQuickAdapter<AppraiseBean, BaseViewHolder> {

    public AppraiseAdapter() {
        super(R.layout.header_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseBean item) {
        ImageView ig = helper.getView(R.id.img_three);
        ImageLoadUtil.loadCircleImg(mContext, item.header, ig, R.mipmap.img_dayi);
        // Both texts are set in one chain because setText returns the holder.
        helper.setText(R.id.img_tiwen, item.nickname).setText(R.id.img_status, item.title);


    }
}
