/*
 * Lists a goods item's attributes as checkable rows. The title goes into the view with id
 * butterknife.R.id.info, and cancel_tv is checked when isChoose is true, so changing isChoose and
 * rebinding updates the selection.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class CourseTypeAdapter extends MyQuickAdapter<GoodsDetailsBean.AttrsBean, BaseViewHolder> {

    public CourseTypeAdapter() {
        super(R.layout.item_calendar_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.AttrsBean item) {
        helper.setText(butterknife.R.id.info, item.title)
                .setChecked(R.id.cancel_tv, item.isChoose);
    }
}
