/*
 * Draws each CommonTypeBean as a selectable chip labelled with its name.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class DialogTreeAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public DialogTreeAdapter() {
        super(R.layout.dialog_item_tree_details_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        RTextView rtvtree = helper.getView(R.id.dialog_item_tree_details_content);
        rtvtree.setText(item.name);
        // Chosen chips get #0062FB text with border and fill both #EAF6FD, so the border merges
        // into the fill; others get #A3A3A3 text, a #DCDCDC border and a #FFFFFF fill.
        rtvtree.setTextColorNormal(Color.parseColor(item.isChoose ? "#0062FB" : "#A3A3A3"));
        rtvtree.setBorderColorNormal(Color.parseColor(item.isChoose ? "#EAF6FD" : "#DCDCDC"));
        rtvtree.setBackgroundColorNormal(Color.parseColor(item.isChoose ? "#EAF6FD" : "#FFFFFF"));
    }
}
