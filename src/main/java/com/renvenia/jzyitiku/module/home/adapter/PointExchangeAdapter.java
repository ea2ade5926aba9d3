/*
 * Binds KnowBean items into item_point_layout rows: the title, a column-subject line, the full
 * price struck through, a "已领N份" count, and rtv_click as a child-click target.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.KnowBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class PointExchangeAdapter extends MyQuickAdapter<KnowBean, BaseViewHolder> {

    public PointExchangeAdapter() {
        super(R.layout.item_point_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, KnowBean item) {
        // column_name "A" and subject_name "B" show "A-B". Price 30 gives "¥30", struck through
        // from 0 to 3, which is the whole string.
        holder.setText(R.id.pe_one, item.title)
                .setText(R.id.pe_two, item.column_name+"-"+item.subject_name)
                .setText(R.id.pe_three, FontUtils.setStrikethroughSpan("\u00A5" + item.price, 0, ("\u00A5" + item.price).length()))
        .setText(R.id.pe_four,"已领"+item.click+"份")
                .addOnClickListener(R.id.rtv_click);
    }

}
