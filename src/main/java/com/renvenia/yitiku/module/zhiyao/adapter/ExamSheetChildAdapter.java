/*
 * Colours one answer-sheet cell: a set flag gives white text on color_FD7834. Otherwise type "-1"
 * gives color_33 text on white, and any other type gives white text on color_1B7BC7.
 */
package com.renvenia.yitiku.module.zhiyao.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class ExamSheetChildAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {


    public ExamSheetChildAdapter() {
        super(R.layout.item_exam_sheet_child_layout);
    }



    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        RTextView rtv_sheet_xuanxiang = helper.getView(R.id.rtv_sheet_xuanxiang);
        rtv_sheet_xuanxiang.setText(item.name);
        // The flag test comes first, so a flagged cell takes the color_FD7834 style whatever its
        // type.
        rtv_sheet_xuanxiang.setTextColor(item.flag ? mContext.getResources().getColor(R.color.white) : item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_33) : mContext.getResources().getColor(R.color.white));
        rtv_sheet_xuanxiang.setBackgroundColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_FD7834) : item.type.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_1B7BC7));

    }
}
