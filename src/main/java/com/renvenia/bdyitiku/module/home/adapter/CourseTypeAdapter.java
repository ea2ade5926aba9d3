/*
 * Lists selectable course attributes, each row showing its title and a checked state.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.GoodsDetailsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class CourseTypeAdapter extends MyQuickAdapter<GoodsDetailsBean.AttrsBean, BaseViewHolder> {

    public CourseTypeAdapter() {
        super(R.layout.item_calendar_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.AttrsBean item) {
        // The checked state of cancel_tv mirrors isChoose. Changing a selection therefore means
        // updating the beans and refreshing the adapter.
        helper.setText(butterknife.R.id.info, item.title)
                .setChecked(R.id.cancel_tv, item.isChoose);
    }

}
