/*
 * Binds each PointsBean.DataBean to a row of item_confirm_order_layout1, showing its title and a
 * label whose text and background both follow is_free.
 */
package com.renvenia.jjyitiku.module.kaodian.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.PointsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ExaminationAdapter extends MyQuickAdapter<PointsBean.DataBean, BaseViewHolder> {

    public ExaminationAdapter() {
        super(R.layout.item_confirm_order_layout1);
    }


    @Override
    protected void convert(BaseViewHolder helper, PointsBean.DataBean item) {

        // An is_free of 0 gives "点击进入" and 1 gives "VIP解锁". Any other value gives "继续上次". Only an
        // is_free of 2 uses the white background.
        helper.setText(R.id.item_all_count, item.title)
                .setText(R.id.italic, item.is_free == 0 ? "点击进入" : item.is_free == 1 ? "VIP解锁" : "继续上次")
                .setBackgroundRes(R.id.italic, item.is_free == 2 ? R.drawable.drawable_dayi_white : R.drawable.drawable_dayi_lan1);
    }


}
