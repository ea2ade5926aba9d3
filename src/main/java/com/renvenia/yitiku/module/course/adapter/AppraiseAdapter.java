/*
 * Binds each AppraiseBean into an item_appraise_layout row: header is loaded as a circular image,
 * and nickname and title fill the name and description text views.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AppraiseBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class AppraiseAdapter extends MyQuickAdapter<AppraiseBean, BaseViewHolder> {

    public AppraiseAdapter() {
        super(R.layout.item_appraise_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseBean item) {
        ImageView imageView = helper.getView(R.id.item_appraise_img);
        // img_default_head is passed to the circular load as the default image resource.
        ImageLoadUtil.loadCircleImg(mContext,item.header,imageView,R.mipmap.img_default_head);
        helper.setText(R.id.item_appraise_name,item.nickname)
                .setText(R.id.item_appraise_desc,item.title);

    }
}
