/*
 * Numbers each answer-sheet cell as its position plus one and adds a status mark. "?" means the
 * question is flagged (isBiaoJi) and takes priority. "*" means type "-1". Otherwise the mark is
 * empty.
 */
package com.renvenia.yitiku.module.zhiyao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class TreasurerExamSheetChildAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    public TreasurerExamSheetChildAdapter() {
        super(R.layout.item_treasurer_exam_sheet_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        TextView tv_xuanxiang = helper.getView(R.id.rtv_sheet_xuanxiang);
        TextView tv_status = helper.getView(R.id.rtv_sheet_status);
        tv_xuanxiang.setText(helper.getAdapterPosition()+1 + "");
        String mark = "";
        if (item.isBiaoJi) {
            mark = "?";
        } else if (item.type.equals("-1")) {
            mark = "*";
        }
        tv_status.setText(mark);
    }
}
