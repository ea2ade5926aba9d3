/*
 * Draws one round answer-sheet cell per child item. The item's type only matters as empty or not,
 * which picks one of two colour schemes.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SheetChildAdapter1 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public SheetChildAdapter1() {
        super(R.layout.item_circle_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean masterListBean) {
        RTextView textView = helper.getView(R.id.rtv_mine_choose);
        textView.setText(masterListBean.name);
        // An empty or null type gives a tab_home_text_select fill, a color_B6192E border and
        // color_262D83 text. Any non-empty type gives a color_FF0A30 fill and border and
        // tab_home_text_select text.
        textView.setBackgroundColorNormal(TextUtils.isEmpty(masterListBean.type) ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_FF0A30));
        textView.setBorderColorNormal(TextUtils.isEmpty(masterListBean.type) ? mContext.getResources().getColor(R.color.color_B6192E) : mContext.getResources().getColor(R.color.color_FF0A30));
        textView.setTextColor(TextUtils.isEmpty(masterListBean.type) ? mContext.getResources().getColor(R.color.color_262D83) : mContext.getResources().getColor(R.color.tab_home_text_select));
    }
}
