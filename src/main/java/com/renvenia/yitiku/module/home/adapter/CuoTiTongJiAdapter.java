/*
 * Shows a total count and an error count per IntensiveBean and colours the rtv_lianxi button by
 * the error count.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class CuoTiTongJiAdapter extends MyQuickAdapter<IntensiveBean, BaseViewHolder> {
    public CuoTiTongJiAdapter() {
        super(R.layout.item_cttj_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntensiveBean item) {
        RTextView rtv_qqxl = helper.getView(R.id.rtv_lianxi);
        helper.setText(R.id.tv_yz, item.total)
                .setText(R.id.tv_cts, item.error);
        // error is compared as text: only exactly "0" gives #AEAEAE, so "00" or "3" give #5579FD;
        // error must be non-null.
        rtv_qqxl.setBackgroundColorNormal(Color.parseColor(item.error.equals("0") ? "#AEAEAE" : "#5579FD"));
    }
}
