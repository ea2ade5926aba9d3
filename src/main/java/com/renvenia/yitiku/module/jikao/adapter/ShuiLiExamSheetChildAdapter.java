/*
 * Binds one cell of an answer-sheet group grid: the number shown is the cell's 1-based adapter
 * position, the background follows the child's flag, and a status mark is chosen from the child's
 * marking and type.
 */
package com.renvenia.yitiku.module.jikao.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.CustomRelativeLayout;

/**
 * 答题卡 子项
 */
public class ShuiLiExamSheetChildAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    public ShuiLiExamSheetChildAdapter() {
        super(R.layout.item_treasurer_exam_sheet_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        TextView tv_name = helper.getView(R.id.rtv_sheet_xuanxiang);
        TextView tv_status = helper.getView(R.id.rtv_sheet_status);
        CustomRelativeLayout item_treasure_exam_child_back = helper.getView(R.id.item_treasure_exam_child_back);

        // getAdapterPosition is 0-based, so the first cell reads 1; the number is the position
        // inside this group's grid, not across the whole sheet.
        int index = helper.getAdapterPosition() + 1;
        tv_name.setText(index + "");

        item_treasure_exam_child_back.setBackgroundColorNormal(item.flag ? Color.parseColor("#FFCAA9") : Color.parseColor("#E0EBF5"));

        // isBiaoJi takes precedence over type: a marked child shows "?" whatever its type, an
        // unmarked child of type "-1" shows "*", and any other shows nothing.
        tv_status.setText(item.isBiaoJi ? "?" : item.type.equals("-1") ? "*" : "");

        tv_name.setTextColor(Color.parseColor("#686868"));

    }

}
