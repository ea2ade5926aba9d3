/*
 * Renders answer-sheet sections. Each ItemBean becomes a titled header over a four-column grid of
 * its children, drawn by a nested HuLiExamSheetChildAdapter. Tapping a child cell passes that
 * child's name and the nested adapter to OnClickChildListener. Tapping the header toggles
 * item.flag, which collapses or expands the grid and swaps the arrow. The flag lives on the bean,
 * so the collapsed state is restored whenever the row is bound again.
 */
package com.renvenia.yitiku.module.jikao.adapter;

import android.view.View;
import android.widget.ImageView;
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
import com.renvenia.yitiku.widget.SpaceDecoration;

public class HuLiExamSheetAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    public HuLiExamSheetAdapter() {
        super(R.layout.item_exam_huli_sheet_layout);
    }

    /**
     * Must be set before any child cell is tapped, because the click handler calls it without a
     * null check.
     */
    OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView rtv_treasurer_status = helper.getView(R.id.rtv_treasurer_status);
        RelativeLayout rl_status_click = helper.getView(R.id.rl_status_click);
        tv_name.setText(item.name);
        RecyclerView rc_anwser_child = helper.getView(R.id.rc_anwser_child);
        // A fresh child adapter is created on every bind and attached to the row's grid, replacing
        // whatever the recycled row held.
        HuLiExamSheetChildAdapter examSheetChildAdapter = new HuLiExamSheetChildAdapter();
        rc_anwser_child.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Recycled rows keep their decorations, so the spacing is added only once; otherwise the
        // 10dp gaps would stack up on each rebind.
        if (rc_anwser_child.getItemDecorationCount() == 0) {
            rc_anwser_child.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
        }
        // Attaches the adapter to the RecyclerView before data is set, so setNewData draws
        // straight into this grid.
        examSheetChildAdapter.bindToRecyclerView(rc_anwser_child);
        examSheetChildAdapter.setNewData(item.mlists);
        examSheetChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes item.mlists, the same list handed to the child adapter. Only
                // the tapped child's name goes to the listener, with the adapter so the caller can
                // refresh it.
                onClickChildListener.onListener(item.mlists.get(position).name, examSheetChildAdapter);
            }
        });
        // flag true means collapsed: the grid is hidden and the down arrow shown; false shows the
        // grid with the up arrow.
        rc_anwser_child.setVisibility(item.flag ? View.GONE : View.VISIBLE);
        rtv_treasurer_status.setBackground(item.flag ? mContext.getDrawable(R.mipmap.img_jiantou_xia) : mContext.getDrawable(R.mipmap.img_jiantou_shang));
        rl_status_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the bean's flag and updates the two views directly, without notifying the
                // adapter, so no rebind happens on toggle.
                item.flag = !item.flag;
                rc_anwser_child.setVisibility(item.flag ? View.GONE : View.VISIBLE);
                rtv_treasurer_status.setBackground(item.flag ? mContext.getDrawable(R.mipmap.img_jiantou_xia) : mContext.getDrawable(R.mipmap.img_jiantou_shang));
            }
        });
    }

    /**
     * Receives the tapped child's name and the grid adapter that holds it.
     */
    public interface OnClickChildListener {
        void onListener(String shunxu, HuLiExamSheetChildAdapter examSheetChildAdapter);
    }


}
