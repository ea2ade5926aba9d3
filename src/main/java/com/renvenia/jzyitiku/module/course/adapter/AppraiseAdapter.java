/*
 * Binds each AppraiseBean to an item_appraise_layout row: the header image is loaded as a circle,
 * with img_default_head1 as the fallback drawable, and nickname and title fill the name and
 * description texts.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.AppraiseBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class AppraiseAdapter extends MyQuickAdapter<AppraiseBean, BaseViewHolder> {
    public AppraiseAdapter() {
        super(R.layout.item_appraise_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseBean bean) {
        ImageView img = helper.getView(R.id.item_appraise_img);
        // AppraiseAdapter1 makes the same call but passes img_default_image; the last argument is
        // the only place the two adapters differ besides their layout.
        ImageLoadUtil.loadCircleImg(mContext, bean.header, img, R.mipmap.img_default_head1);
        helper.setText(R.id.item_appraise_name, bean.nickname).setText(R.id.item_appraise_desc, bean.title);
    }
}
