/*
 * Binds an error-statistics row: the total and error strings go into two labels, and the error
 * value picks one of two background colours for the rtv_lianxi button.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.IntensiveBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CuoTiTongJiAdapter extends MyQuickAdapter<IntensiveBean, BaseViewHolder> {


    public CuoTiTongJiAdapter() {
        super(R.layout.item_cttj_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntensiveBean item) {
        RTextView rtv_lianxi = helper.getView(R.id.rtv_lianxi);
        helper.setText(R.id.tv_yz,item.total)
                .setText(R.id.tv_cts,item.error);
        // error must not be null. Only the exact string "0" selects #AEAEAE, so "00" or " 0" gets
        // #5579FD.
        rtv_lianxi.setBackgroundColorNormal(Color.parseColor(item.error.equals("0")?"#AEAEAE":"#5579FD"));
    }


}
