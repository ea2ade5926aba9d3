/*
 * Renders an answer-sheet list in which each row is a titled group with its own six-column grid of
 * child cells, built by ShuiLiExamSheetChildAdapter from the group's mlists. Each ItemBean's flag
 * holds whether its grid is expanded. convert applies that flag on bind, and the row's status area
 * flips it and redraws the label and icon in place. Taps on a child cell go to the
 * OnClickChildListener registered through setOnClickChildListener, which must be set before any
 * cell is tapped because it is called without a null check.
 */
package com.renvenia.yitiku.module.jikao.adapter;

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

public class ShuiLiExamSheetAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public ShuiLiExamSheetAdapter() {
        super(R.layout.item_exam_shuili_sheet_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        RTextView rtv = helper.getView(R.id.rtv_treasurer_status);
        RelativeLayout rl = helper.getView(R.id.rl_status_click);

        tv_name.setText(item.name);

        RecyclerView rc_anwser_child = helper.getView(R.id.rc_anwser_child);
        // A fresh child adapter is built and bound on every bind, so the grid always shows the
        // current item's mlists even when the row view is recycled from another group.
        ShuiLiExamSheetChildAdapter childAdapter = new ShuiLiExamSheetChildAdapter();
        rc_anwser_child.setLayoutManager(new GridLayoutManager(mContext, 6));
        // Row views are recycled and keep their decorations, so the spacing decoration is added
        // only the first time; adding it on every bind would stack the gaps.
        if (rc_anwser_child.getItemDecorationCount() == 0) {
            rc_anwser_child.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 4)));
        }
        childAdapter.bindToRecyclerView(rc_anwser_child);
        childAdapter.setNewData(item.mlists);
        // Visibility, label and icon are all set from item.flag on each bind, because a recycled
        // row may still show the state of the group it last held.
        rc_anwser_child.setVisibility(item.flag ? View.VISIBLE : View.GONE);
        rtv.setText(item.flag ? "收起" : "展开");

        rtv.setIconSize(DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12));
        rtv.setIconNormal(item.flag ? mContext.getDrawable(R.mipmap.img_treasurer_shouqi) : mContext.getDrawable(R.mipmap.img_treasurer_zhankai));


        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped child's name together with this row's child adapter, so the
                // listener can act on the grid that was tapped.
                onClickChildListener.onListener(item.mlists.get(position).name, childAdapter);
            }
        });

        // Toggles the expanded state of the child grid
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is written back to the item, so the next bind of this row shows
                // the same expanded or collapsed state.
                item.flag = !item.flag;
                rc_anwser_child.setVisibility(item.flag ? View.VISIBLE : View.GONE);
                rtv.setText(item.flag ? "收起" : "展开");
                rtv.setIconSize(DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12));
                rtv.setIconNormal(item.flag ? mContext.getDrawable(R.mipmap.img_treasurer_shouqi) : mContext.getDrawable(R.mipmap.img_treasurer_zhankai));

            }
        });

    }

    public interface OnClickChildListener {
        void onListener(String name, ShuiLiExamSheetChildAdapter adapter);
    }
}
