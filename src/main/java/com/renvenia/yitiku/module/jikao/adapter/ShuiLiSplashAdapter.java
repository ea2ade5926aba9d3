/*
 * Shows a plain list of CommonTypeBean entries, one row per entry, with only the entry's name
 * filled into the title view.
 */
package com.renvenia.yitiku.module.jikao.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class ShuiLiSplashAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {


    public ShuiLiSplashAdapter() {
        super(R.layout.item_shuili_splash_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        helper.setText(R.id.item_shuili_shplash_title, item.name);
    }
}
