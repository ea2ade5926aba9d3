/*
 * Binds each AppraiseBean to an item_appraise_layout1 row: the header image is loaded as a circle
 * with img_default_image as the fallback drawable, and nickname and title fill the text views.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.AppraiseBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class AppraiseAdapter1 extends MyQuickAdapter<AppraiseBean, BaseViewHolder> {
    public AppraiseAdapter1() {
        super(R.layout.item_appraise_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseBean bean) {
        ImageView img = helper.getView(R.id.item_appraise_img);
        // Unlike AppraiseAdapter, this adapter passes img_default_image rather than
        // img_default_head1 as the last argument.
        ImageLoadUtil.loadCircleImg(mContext, bean.header, img, R.mipmap.img_default_image);
        helper.setText(R.id.item_appraise_name, bean.nickname).setText(R.id.item_appraise_desc, bean.title);
    }
}
