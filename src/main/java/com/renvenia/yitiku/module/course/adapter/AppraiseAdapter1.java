/*
 * Binds AppraiseBean rows the same way as AppraiseAdapter, but inflates item_appraise_layout1 and
 * passes img_default_header instead of img_default_head as the default avatar.
 */
package com.renvenia.yitiku.module.course.adapter;


import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AppraiseBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class AppraiseAdapter1 extends MyQuickAdapter<AppraiseBean, BaseViewHolder> {

    public AppraiseAdapter1() {
        super(R.layout.item_appraise_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseBean item) {
        // The result of getView goes straight into loadCircleImg, so its generic return type is
        // inferred from that parameter and no local ImageView variable is needed.
        ImageLoadUtil.loadCircleImg(mContext,item.header,helper.getView(R.id.item_appraise_img),R.mipmap.img_default_header);
        helper.setText(R.id.item_appraise_name,item.nickname)
                .setText(R.id.item_appraise_desc,item.title);

    }
}
