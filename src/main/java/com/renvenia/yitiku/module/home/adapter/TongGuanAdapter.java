/*
 * Binds a two-level expandable list of chapter groups and their exercise units, with one layout
 * per level chosen by the item's view type. A group header shows its done/total count and
 * percentage, and tapping it expands or collapses its children in place through the base adapter.
 * It then refreshes its own indicator and reports the tap to the registered listener. Each child
 * row shows a progress bar and an action button. The button's label and colors follow how many of
 * its questions are done, and which icon or button is visible depends on the stored "VIP"
 * preference.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.SpecialBean;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;

import java.util.List;

public class TongGuanAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Listener fired on every header tap. It must be set before any header is clicked, since the
     * click handler calls it without a null check.
     */
    ChapterExercisesAdapter.OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(ChapterExercisesAdapter.OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public TongGuanAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each view type maps to its own row layout. Items must report TYPE_LEVEL_0 or
        // TYPE_LEVEL_1 from their item type, or no layout is registered for them.
        addItemType(TYPE_LEVEL_0, R.layout.item_chapter_exercises_layout_one);
        addItemType(TYPE_LEVEL_1, R.layout.item_tongguan_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                SpecialBean.ListsDTO title = (SpecialBean.ListsDTO) item;
                View space = holder.getView(R.id.item_chapter_exercises_space);
                TextView titleTxt = holder.getView(R.id.item_chapter_exercises_title);

                titleTxt.setText(title.title);
                // The spacer above a header is hidden only for the first row, so the list starts
                // flush with its top.
                space.setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);

                holder.setText(R.id.item_chapter_exercises_status, title.isExpanded() ? "一" : "＋")
                        .setText(R.id.item_chapter_exercises_desc, "完成" + title.doo + "/" + title.numss + "     进度:" + (title.numss == 0 ? "0" : Tools.division(title.doo * 100, title.numss, 0)) + "%");

                // Expanded headers use a background rounded only at the top, so they join visually
                // with the child rows below.
                holder.setBackgroundRes(R.id.item_chapter_exercises_bj, title.isExpanded() ? R.drawable.round_8_white_top2_bg : R.drawable.round_8_white_bg);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time, not bind time, because expanding or
                        // collapsing other groups shifts where this header sits.
                        int pos = holder.getAdapterPosition();
                        if (title.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        // The glyph and background are set again after expand or collapse, because
                        // the header row itself is not rebound by that call.
                        holder.setText(R.id.item_chapter_exercises_status, title.isExpanded() ? "一" : "＋");
                        holder.setBackgroundRes(R.id.item_chapter_exercises_bj, title.isExpanded() ? R.drawable.round_8_white_top2_bg : R.drawable.round_8_white_bg);

                        // Reports the tap with the tag "0" and the group's index as strings.
                        onClickChildListener.onListener("0", title.index + "");
                    }
                });
                break;
            case TYPE_LEVEL_1:
                SpecialBean.ListsDTO.ChildsDTO auto = (SpecialBean.ListsDTO.ChildsDTO) item;
                RTextView rTextView = holder.getView(R.id.tv_chongzuo);
                ProgressBar progressBar = holder.getView(R.id.item_module_child_progress);
                holder.setText(R.id.tv_rq_name, auto.title);
                holder.setText(R.id.tv_count, auto.doX + "/" + auto.nums);
                progressBar.setMax(auto.nums);
                progressBar.setProgress(auto.doX);
                // Exactly one of the lock image and the button is visible: the image unless the
                // stored "VIP" value is "3", the button only when it is.
                holder.setVisible(R.id.iv_img, !SPUtil.getString(mContext, "VIP").equals("3"));
                holder.setVisible(R.id.tv_chongzuo, SPUtil.getString(mContext, "VIP").equals("3"));
                // Taps on the row container go to the adapter's child-click listener, not to a
                // handler here.
                holder.addOnClickListener(R.id.cl_click_tg);
                // Button state: zero done shows "做题", partial progress shows "继续" (e.g. 3 of 10),
                // and all done shows a filled "重做". If the done count is above the total, no
                // branch runs and the recycled view keeps its previous styling.
                if (auto.doX == 0) {
                    rTextView.setText("做题");
                    rTextView.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
                    rTextView.setBackgroundColorNormal(Color.TRANSPARENT);
                    rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
                } else if (auto.doX > 0 && auto.doX < auto.nums) {
                    rTextView.setText("继续");
                    rTextView.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
                    rTextView.setBackgroundColorNormal(Color.TRANSPARENT);
                    rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                } else if (auto.doX == auto.nums) {
                    rTextView.setText("重做");
                    rTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                    rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                    rTextView.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                }
                break;
        }
    }

    public interface OnClickChildListener {
        void onListener(String... values);
    }
}
