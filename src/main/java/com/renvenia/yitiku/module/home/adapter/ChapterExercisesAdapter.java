/*
 * Drives a three-level expandable exercise list. Level 0 rows are SpecialBean.ListsDTO, level 1
 * rows are ChildsDTO and level 2 rows are ZhuanXiangBean, and each level has its own layout chosen
 * by item type. Tapping a level 0 or 1 row expands or collapses its children through the base
 * adapter and then reports the tap to OnClickChildListener. Level 2 rows show progress and a
 * status button, and report clicks on cl_click_three through the base adapter's child-click
 * listener.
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
import com.renvenia.yitiku.bean.ZhuanXiangBean;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;

import java.util.List;

public class ChapterExercisesAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each item's getItemType must be 0, 1 or 2 and must match the class that convert casts it to
     * for that level.
     */
    public ChapterExercisesAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_chapter_exercises_layout_one);
        addItemType(TYPE_LEVEL_1, R.layout.item_chapter_exercises_layout_two);
        addItemType(TYPE_LEVEL_2, R.layout.item_chapter_exercises_layout_three);
    }

    /**
     * 题册
     */
    public final static int TYPE_LEVEL_0 = 0;

    /**
     * 题型
     */
    public final static int TYPE_LEVEL_1 = 1;

    /**
     * 专项
     */
    public final static int TYPE_LEVEL_2 = 2;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MultiItemEntity data) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                SpecialBean.ListsDTO lv0 = (SpecialBean.ListsDTO) data;

                View mImgSpace = helper.getView(R.id.item_chapter_exercises_space);
                TextView mTv_title = helper.getView(R.id.item_chapter_exercises_title );
                // A non-zero score adds "（N分）" to the title, and the range from the end of the
                // title to the end of the text goes to FontUtils with color_ED312D. For example
                // "第一章" with score 10 gives "第一章（10分）" and the range 3 to 8. With score 0 both
                // ends equal the title length.
                mTv_title.setText(FontUtils.setTextColor(lv0.title+(lv0.score ==0 ? "" :"（"+lv0.score + "分）"),mContext.getResources().getColor(R.color.color_ED312D),lv0.title.length(),(lv0.title + (lv0.score !=0 ? "（"+lv0.score + "分）" : "")).length()));
                // The spacer is hidden only above the first row of the list.
                mImgSpace.setVisibility(helper.getAdapterPosition() == 0?View .GONE:View.VISIBLE);
                helper.setText(R.id.item_chapter_exercises_status, lv0.isExpanded() ? "一" : "＋")
                        .setText(R.id.item_chapter_exercises_desc, "完成"+ lv0.doo + "/" + lv0.numss + "     进度:" + (lv0.numss ==0 ? "0":Tools.division(lv0.doo*100,lv0.numss,0)) + "%");
                helper.setBackgroundRes(R.id.item_chapter_exercises_bj,lv0.isExpanded() ?R.drawable.round_8_white_top2_bg:R.drawable.round_8_white_bg);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, because expanding or collapsing rows
                        // above can shift it after this bind.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        // isExpanded now holds the new state, so the marker and the top-rounded
                        // background are updated in place to match it.
                        helper.setText(R.id.item_chapter_exercises_status,lv0.isExpanded() ? "一":"＋");
                        helper.setBackgroundRes(R.id.item_chapter_exercises_bj,lv0.isExpanded() ?R.drawable.round_8_white_top2_bg:R.drawable.round_8_white_bg);
                        // The listener is called without a null check, so it must be set before
                        // the first row is tapped. Level 0 sends "0" and its index.
                        onClickChildListener.onListener("0", lv0.index + "");
                    }
                });
                break;

            case TYPE_LEVEL_1:
                SpecialBean.ListsDTO.ChildsDTO lv1 = (SpecialBean.ListsDTO.ChildsDTO) data;

                helper.setText(R.id.item_chapter_exercises_two_title, lv1.pattern_title)
                        .setTextColor(R.id.item_chapter_exercises_two_title, Color.parseColor(
                                lv1.pattern % 4 == 0 ? "#ED312D" : (lv1.pattern % 4 == 1 ? "#F15912" :
                                        (lv1.pattern % 4 == 2 ? "#F7A211" : "#64B5A3")))
                        );

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (lv1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        // Level 1 sends six strings: "1", index, par_id, pattern, the current
                        // adapter position and index0.
                        onClickChildListener.onListener("1", lv1.index + "", lv1.par_id + "", lv1.pattern + "", pos + "", lv1.index0 + "");
                    }
                });
                break;
            case TYPE_LEVEL_2:
                ZhuanXiangBean lv2 = (ZhuanXiangBean) data;

                RTextView mTvRQstatus = helper.getView(R.id.tv_chongzuo);
                ProgressBar mProgress = helper.getView(R.id.item_module_child_progress);
                helper.setText(R.id.tv_rq_name, lv2.title);
                helper.setText(R.id.tv_count,lv2.doX+"/"+lv2.nums);
                // The bar's maximum is nums, so it fills as doX nears nums.
                mProgress.setMax(lv2.nums);
                mProgress.setProgress(lv2.doX);
                // A stored VIP value of "3" shows the tv_chongzuo button instead of iv_img; any
                // other value does the reverse.
                helper.setVisible(R.id.iv_img,!SPUtil.getString(mContext, "VIP").equals("3"));
                helper.setVisible(R.id.tv_chongzuo,SPUtil.getString(mContext, "VIP").equals("3"));
                helper.addOnClickListener(R.id.cl_click_three);

                // Cleared first because only the "重做" state fills the background, so a recycled
                // holder would otherwise keep the fill.
                mTvRQstatus.setBackgroundColorNormal(Color.TRANSPARENT);
                // Not started shows "做题" in blue, partly done shows "继续" with an orange outline,
                // and finished shows "重做" filled orange with white text. A doX above nums matches
                // no branch and keeps the text set earlier.
                if (lv2.doX ==0){
                    mTvRQstatus.setText("做题");
                    mTvRQstatus.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
                    mTvRQstatus.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
                }else  if (lv2.doX >0 && lv2.doX <lv2.nums){
                    mTvRQstatus.setText("继续");
                    mTvRQstatus.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
                    mTvRQstatus.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                }else if (lv2.doX ==lv2.nums){
                    mTvRQstatus.setText("重做");
                    mTvRQstatus.setTextColor(mContext.getResources().getColor(R.color.white));
                    mTvRQstatus.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                    mTvRQstatus.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                }
                break;
        }
    }

    OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Level 0 calls pass two values and level 1 calls pass six, so receivers must check values[0]
     * before reading further indexes.
     */
    public interface OnClickChildListener {
        /**
         * 回调数据（第一个参数 0：册 1：题型）
         */
        void onListener(String... values);
    }
}
