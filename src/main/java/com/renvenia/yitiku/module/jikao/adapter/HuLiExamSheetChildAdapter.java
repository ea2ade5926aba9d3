/*
 * Draws one answer-sheet cell as a rounded text view showing the child's name, coloured by its
 * state. flag has priority: when set, the cell uses white text on color_FF5F0A. Otherwise type
 * "-1" gives color_9F9E9F text on color_E0E0E0, and any other type gives white text on
 * color_1D99CD.
 */
package com.renvenia.yitiku.module.jikao.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class HuLiExamSheetChildAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    public HuLiExamSheetChildAdapter() {
        super(R.layout.item_huli_exam_sheet_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        RTextView rtv_sheet_xuanxiang = helper.getView(R.id.rtv_sheet_xuanxiang);
        rtv_sheet_xuanxiang.setText(item.name);
        /**
         * 根据状态设置文本颜色
         */
        rtv_sheet_xuanxiang.setTextColor(item.flag ? mContext.getResources().getColor(R.color.white) : item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_9F9E9F) : mContext.getResources().getColor(R.color.white));
        /**
         * 根据状态显示背景
         */
        rtv_sheet_xuanxiang.setBackgroundColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_FF5F0A) : item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_E0E0E0) : mContext.getResources().getColor(R.color.color_1D99CD));
    }

}
