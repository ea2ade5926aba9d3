/*
 * Renders an answer sheet as collapsible groups, each showing a six-column grid of question cells
 * backed by TreasurerExamSheetChildAdapter. A cell tap passes the cell's name and that group's
 * child adapter to the registered listener. The group's flag field drives collapse state: true
 * hides the grid and shows "展开", false shows it with "收起".
 */
package com.renvenia.yitiku.module.zhiyao.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;

public class TreasurerExamSheetAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    public TreasurerExamSheetAdapter() {
        super(R.layout.item_exam_treasurer_sheet_layout);
    }

    /**
     * Must be set before any cell is tapped, because the cell click handler calls it without a
     * null check.
     */
    OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        RTextView rtv_treasurer_status = helper.getView(R.id.rtv_treasurer_status);
        RelativeLayout rl_status_click = helper.getView(R.id.rl_status_click);
        tv_name.setText(item.name);
        RecyclerView rc_anwser_child = helper.getView(R.id.rc_anwser_child);
        TreasurerExamSheetChildAdapter sheetChildAdapter = new TreasurerExamSheetChildAdapter();
        rc_anwser_child.setLayoutManager(new GridLayoutManager(mContext, 6));
        // A recycled RecyclerView keeps its decorations, so adding one on every bind would stack
        // the 4dp spacing.
        if (rc_anwser_child.getItemDecorationCount() == 0) {
            rc_anwser_child.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 4)));
        }
        rc_anwser_child.setVisibility(item.flag ? View.GONE : View.VISIBLE);
        rtv_treasurer_status.setText(item.flag ? "展开" : "收起");
        rtv_treasurer_status.setIconSize(DensityUtil.dp2px(mContext,12),DensityUtil.dp2px(mContext,12));
        rtv_treasurer_status.setIconNormal(item.flag ? mContext.getDrawable(R.mipmap.img_treasurer_zhankai) : mContext.getDrawable(R.mipmap.img_treasurer_shouqi));
        // A new child adapter is bound on each bind, replacing the one a recycled grid held.
        sheetChildAdapter.bindToRecyclerView(rc_anwser_child);
        sheetChildAdapter.setNewData(item.mlists);
        sheetChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cell's name is looked up by position in the group's mlists.
                onClickChildListener.onListener(item.mlists.get(position).name, sheetChildAdapter);
            }
        });
        rl_status_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the bean and the views are updated directly without
                // rebinding, so the state survives the next bind.
                item.flag = !item.flag;
                rc_anwser_child.setVisibility(item.flag ? View.GONE : View.VISIBLE);
                rtv_treasurer_status.setText(item.flag ? "展开" : "收起");
                rtv_treasurer_status.setIconSize(DensityUtil.dp2px(mContext,12),DensityUtil.dp2px(mContext,12));
                rtv_treasurer_status.setIconNormal(item.flag ? mContext.getDrawable(R.mipmap.img_treasurer_zhankai) : mContext.getDrawable(R.mipmap.img_treasurer_shouqi));

            }
        });
    }

    public interface OnClickChildListener {
        void onListener(String value, TreasurerExamSheetChildAdapter childAdapter);
    }
}
