/*
 * Renders answer-sheet child items with colors chosen only by the type string. "-1" gets
 * color_262D83 text on a tab_home_text_select background. Every other value gets
 * tab_home_text_select text on a colored background.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/*答题卡*/
public class ZuoTiSheetAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public ZuoTiSheetAdapter() {
        super(R.layout.item_circle_details_layout);
    }


    /**
     * Overwritten on each convert call with the row being bound.
     */
    RTextView rtv_xuanxiang;

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_mine_choose);
        rtv_xuanxiang.setText(item.name);
        rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_262D83) : mContext.getResources().getColor(R.color.tab_home_text_select));
        if (item.type.equals("-1")) {
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
        } else {
            // Only "1" gets color_039966. Any other type apart from "-1", such as "0" or an
            // unexpected value, gets color_FF0A30.
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));
        }
    }
}
