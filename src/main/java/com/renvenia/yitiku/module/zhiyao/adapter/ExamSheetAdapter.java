/*
 * Builds the answer sheet: each ItemBean is a collapsible section whose header reads "+ name" when
 * flag is true (collapsed) or "- name" when expanded. Below it is a four-column grid from
 * ExamSheetChildAdapter. Clicking a grid cell passes the cell's name and that grid's adapter to
 * the listener.
 */
package com.renvenia.yitiku.module.zhiyao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.SpaceDecoration;

public class ExamSheetAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {


    OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public interface OnClickChildListener {
        void onListener(String name, ExamSheetChildAdapter adapter);
    }

    public ExamSheetAdapter() {
        super(R.layout.item_exam_sheet_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        final TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText((item.flag ? "+ " : "- ") + item.name);
        RecyclerView rc_anwser_child = helper.getView(R.id.rc_anwser_child);
        rc_anwser_child.setVisibility(!item.flag ? View.VISIBLE : View.GONE);
        ExamSheetChildAdapter examSheetChildAdapter = new ExamSheetChildAdapter();
        rc_anwser_child.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A recycled RecyclerView keeps its decorations. Adding the 10dp spacing only when none
        // exists stops the gaps from growing on each rebind.
        if (rc_anwser_child.getItemDecorationCount() == 0) {
            rc_anwser_child.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
        }
        // A fresh child adapter is attached on each bind before its data is set.
        examSheetChildAdapter.bindToRecyclerView(rc_anwser_child);
        examSheetChildAdapter.setNewData(item.mlists);

        examSheetChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener must be set before a cell can be clicked. It gets the clicked
                // child's name, looked up by position in item.mlists.
                onClickChildListener.onListener(item.mlists.get(position).name, examSheetChildAdapter);
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collapsed state lives on the bean, so a rebind restores it through the flag
                // checks in convert.
                item.flag = !item.flag;
                rc_anwser_child.setVisibility(!item.flag ? View.VISIBLE : View.GONE);
                tv_name.setText((item.flag ? "+ " : "- ") + item.name);
            }
        });

    }



}
