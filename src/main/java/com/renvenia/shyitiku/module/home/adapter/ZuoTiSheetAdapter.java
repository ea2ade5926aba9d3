/*
 * Colors answer-sheet cells from the item's type string. "-1" leaves the plain look, and any other
 * value gets tab_home_text_select text on a background that tells "1" apart from the rest.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ZuoTiSheetAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public ZuoTiSheetAdapter() {
        super(R.layout.item_circle_details_layout);
    }

    RTextView rtv_xuanxiang;

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_mine_choose);
        rtv_xuanxiang.setText(item.name);
        rtv_xuanxiang.setTextColorNormal(item.type.equals("-1")?mContext.getResources().getColor(R.color.color_262D83):mContext.getResources().getColor(R.color.tab_home_text_select));

      if (item.type.equals("-1")) {//未答题
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));

        } else {
            // Only "1" gets color_039966; "0" and any other value except "-1" fall through to
            // color_FF0A30.
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));
        }
    }

}
