/*
 * Binds each KnowBean to a row with its title, a column-subject line, a struck-through price and a
 * claimed count, and reports taps on rtv_click to the owning screen.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.KnowBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;

public class PointExchangeAdapter extends MyQuickAdapter<KnowBean, BaseViewHolder> {


    public PointExchangeAdapter() {
        super(R.layout.item_point_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowBean item) {
        helper.setText(R.id.pe_one, item.title)
                .setText(R.id.pe_two, item.column_name + "-" + item.subject_name)
                .setText(R.id.pe_three, FontUtils.setStrikethroughSpan("¥" + item.price, 0, ("¥" + item.price).length()))
                .setText(R.id.pe_four, "已领" + item.click + "份");
        helper.addOnClickListener(R.id.rtv_click);
    }
}
