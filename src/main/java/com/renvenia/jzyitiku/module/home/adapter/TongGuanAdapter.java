/*
 * Builds a two-level expandable list in which header rows (SpecialBean.ListsDTO) show a title and
 * overall completion, and child rows (ChildsDTO) show per-item progress with an action button.
 * Tapping a header toggles its children through the base adapter's expand and collapse, repaints
 * the header's indicator, then reports the tap to onClickChildListener. Child rows only register
 * cl_click_tg with the base adapter's child-click mechanism, so the owner handles those taps.
 * setOnClickChildListener must be called before any header can be tapped, because the header click
 * handler invokes the listener directly.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.jzyitiku.bean.SpecialBean;
import com.renvenia.jzyitiku.util.Tools;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class TongGuanAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type for header rows; the constructor maps it to the chapter header layout, and items
     * must report it from getItemType.
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * View type for child rows; mapped to the tongguan child layout.
     */
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Listener typed with ChapterExercisesAdapter's interface, called on each header tap with "0"
     * and the header's index.
     */
    ChapterExercisesAdapter.OnClickChildListener onClickChildListener;
    public void setOnClickChildListener(ChapterExercisesAdapter.OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public interface OnClickChildListener {
        void onListener(String... position);
    }


    /**
     * Both view types are registered here, so every item in data must report 0 or 1 as its item
     * type to get a layout.
     */
    public TongGuanAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_chapter_exercises_layout_one);
        addItemType(TYPE_LEVEL_1, R.layout.item_tongguan_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast is sound only while type 0 items are ListsDTO instances.
                SpecialBean.ListsDTO header = (SpecialBean.ListsDTO) item;
                View view = holder.getView(R.id.item_chapter_exercises_space);
                TextView textView = holder.getView(R.id.item_chapter_exercises_title);
                textView.setText(header.title);
                // The first row hides its top spacer so the list does not open with a gap.
                view.setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
                // When numss is 0 the percentage is the literal "0", so Tools.division never gets
                // a zero divisor. Otherwise doo*100 and numss go to it with 0 as the last
                // argument, e.g. 3 done of 12 passes 300 and 12.
                holder
                        .setText(R.id.item_chapter_exercises_status, header.isExpanded() ? "一" : "＋")
                        .setText(R.id.item_chapter_exercises_desc, "完成" + header.doo + "/" + header.numss + "     进度:" +
                                (header.numss == 0 ? "0" : Tools.division(header.doo * 100, header.numss, 0)) + "%")
                        .setBackgroundRes(R.id.item_chapter_exercises_bj, header.isExpanded() ? R.drawable.round_blue_10 : com.common.base.R.drawable.round_8_white_bottom2_bg);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, since
                        // expanding or collapsing other headers shifts rows.
                        int pos = holder.getAdapterPosition();
                        if (header.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        // After the toggle the header's expanded flag has changed, so the status
                        // sign and background are set again from the new state, as in the bind
                        // above.
                        holder
                                .setText(R.id.item_chapter_exercises_status, header.isExpanded() ? "一" : "＋")
                                .setBackgroundRes(R.id.item_chapter_exercises_bj, header.isExpanded() ? R.drawable.round_blue_10 : com.common.base.R.drawable.round_8_white_bottom2_bg);
                        onClickChildListener.onListener("0", header.index + "");
                    }
                });
                break;
            case TYPE_LEVEL_1:
                SpecialBean.ListsDTO.ChildsDTO child = (SpecialBean.ListsDTO.ChildsDTO) item;
                RTextView tv_chongzuo=holder.getView(R.id.tv_chongzuo);
                ProgressBar progressBar=holder.getView(R.id.item_module_child_progress);
                holder.setText(R.id.tv_rq_name,child.title)
                        .setText(R.id.tv_count,child.doX+"/"+child.nums);
                // Max is set before progress so the bar scales against nums, e.g. 5 done of 20
                // fills a quarter.
                progressBar.setMax(child.nums);
                progressBar.setProgress(child.doX);
                // The lock image and the action button are exclusive when nums is non-zero
                // (is_free 1 shows the image, anything else the button); with nums 0 both are
                // hidden.
                holder.setVisible(R.id.iv_img, child.nums != 0 && child.is_free == 1);
                holder.setVisible(R.id.tv_chongzuo, child.nums != 0 && child.is_free != 1 ? true : false);
                holder.addOnClickListener(R.id.cl_click_tg);
                // doX 0 gives "做题" in blue outline, 0 < doX < nums gives "继续" in orange outline,
                // and doX == nums gives "重做" filled orange. A doX above nums matches no branch and
                // leaves whatever styling the recycled view had.
                if (child.doX==0){
                    tv_chongzuo.setText("做题");
                    tv_chongzuo.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
                    tv_chongzuo.setBackgroundColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
                    tv_chongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
                } else if (child.doX >0&&child.doX<child.nums) {
                    tv_chongzuo.setText("继续");
                    tv_chongzuo.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
                    tv_chongzuo.setBackgroundColorNormal(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
                    tv_chongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                } else if (child.doX==child.nums) {
                    tv_chongzuo.setText("重做");
                    tv_chongzuo.setTextColor(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
                    tv_chongzuo.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                    tv_chongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                }
                break;
        }
    }
}
