/*
 * Renders progress sections of type CourseProgressBean.AttrDTO, each row holding a nested
 * MaxRecycleview backed by a new CourseProgressChildAdapter built on every bind. The section's
 * type decides what happens. Type 1 shows a status block and a course list whose taps open
 * SpeedPlayActivity. Type 2 shows a single blank child. Type 3 shows downloads: a tap on li_down
 * is forwarded to the owner's OnClickChildListener, and a long press asks for confirmation and
 * then calls Tools.delete. The view fields are reassigned in every convert call, so they only ever
 * hold the row bound last.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CourseProgressBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.module.course.SpeedPlayActivity;
import com.renvenia.jzyitiku.util.DialogUtil;
import com.renvenia.jzyitiku.util.Tools;
import com.renvenia.jzyitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class CourseProgressAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it refers to the child adapter of the most recently bound row,
     * not to any particular section.
     */
    private CourseProgressChildAdapter adapter;

    private MaxRecycleview rc_child_course_progress;

    private ImageView item_course_progress_img, img_no;

    private LinearLayout rl_status;

    /**
     * Must be set before a type 3 download tap arrives; the child click handler calls it without
     * checking for null.
     */
    private OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(CourseProgressAdapter.OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public CourseProgressAdapter() {
        super(R.layout.item_course_progress_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO bean) {
        helper.setText(R.id.item_course_progress_time, bean.stime).setText(R.id.item_course_progress_desc, bean.title);
        int pos = helper.getAdapterPosition();
        // Only the first row hides its top connector line: position 0 hides it and position 1
        // shows it.
        helper.setVisible(R.id.view_line_top, pos != 0);
        rc_child_course_progress = helper.getView(R.id.rc_child_course_progress);
        item_course_progress_img = helper.getView(R.id.item_course_progress_img);
        img_no = helper.getView(R.id.img_no);

        rl_status = helper.getView(R.id.rl_status);
        // The status block belongs to type 1 sections only; other types use GONE so the block
        // takes no space.
        rl_status.setVisibility(bean.type == 1 ? View.VISIBLE : View.GONE);

        // Building a fresh child adapter and layout manager per bind keeps a recycled row from
        // showing the previous section's children or firing its listeners.
        adapter = new CourseProgressChildAdapter(bean.type);
        rc_child_course_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rc_child_course_progress.setAdapter(adapter);

        if (bean.type == 1) {
            // A status of "2" selects img_wbg; any other status selects img_pyq.
            item_course_progress_img.setImageResource(bean.status.equals("2") ? R.mipmap.img_wbg : R.mipmap.img_pyq);
            // img_no appears when the section has no courses; bean.course must not be null here.
            img_no.setVisibility(bean.course.isEmpty() ? View.VISIBLE : View.GONE);
            // "0" shows 待更新 and "1" shows 更新中, both in grey #787878; any other status shows 已完结 in
            // green #29A400.
            helper.setText(R.id.tv_chongzuo, bean.status.equals("0") ? "待更新" : bean.status.equals("1") ? "更新中" : "已完结")
                    .setTextColor(R.id.tv_chongzuo, bean.status.equals("0") || bean.status.equals("1") ? Color.parseColor("#787878") : Color.parseColor("#29A400"));
            adapter.setNewData(bean.course);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<CourseProgressBean.AttrDTO.CourseDTO> data = adapter.getData();
                    CourseProgressBean.AttrDTO.CourseDTO dto = data.get(position);
                    // Courses whose total is "0" are not opened, which matches the child row
                    // showing 待更新 for them.
                    if (dto.total.equals("0")) {
                        return;
                    }
                    // Only the course id and title carry real data; is_free and is_buy are always
                    // "0", and the remaining keys are always empty strings from this screen.
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, SpeedPlayActivity.class);
                    bundle.putString("course_id", dto.id + "");
                    bundle.putString("course_name", dto.title);
                    bundle.putString("is_free", "0");
                    bundle.putString("is_buy", "0");
                    bundle.putString("tid", "");
                    bundle.putString("teacher_name", "");
                    bundle.putString("video_id", "");
                    bundle.putString("pattern_id", "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        } else if (bean.type == 2) {
            // Type 2 has no items of its own, so one blank CourseDTO makes the child list render
            // exactly one row, which the child adapter leaves empty.
            List<CourseProgressBean.AttrDTO.CourseDTO> list = new ArrayList<>();
            list.add(new CourseProgressBean.AttrDTO.CourseDTO());
            adapter.setNewData(list);
        } else if (bean.type == 3) {
            // Type 3 reads the download list rather than the course list; both hold CourseDTO
            // items, so the child adapter handles either.
            adapter.setNewData(bean.download);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<CourseProgressBean.AttrDTO.CourseDTO> data = adapter.getData();
                    CourseProgressBean.AttrDTO.CourseDTO dto = data.get(position);
                    // Only the li_down child, which the child adapter registers with
                    // addOnClickListener, reacts. It acts only when the item has a URL, and it
                    // passes id, suffix, urls and title in that order.
                    if (view.getId() == R.id.li_down) {
                        if (!TextUtils.isEmpty(dto.urls)) {
                            onClickChildListener.onListener(dto.id + "", dto.suffix, dto.urls, dto.title);
                        }
                    }
                }
            });

            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // This local variable shadows the section parameter and holds the long-pressed
                    // download item.
                    CourseProgressBean.AttrDTO.CourseDTO bean = (CourseProgressBean.AttrDTO.CourseDTO) adapter.getData().get(position);
                    DialogUtil.create2BtnInfoDialog2(mContext, true, "提示", "您确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The name passed to Tools.delete is the id and suffix joined by a
                            // dot; for example, id 12 with suffix mp4 gives 12.mp4.
                            Tools.delete(mContext, bean.id + "." + bean.suffix);
                        }
                    });
                    // Returning true marks the long press as consumed.
                    return true;
                }
            });
        }
    }

    /**
     * Varargs callback; the download tap passes four strings: id, suffix, url and title.
     */
    public interface OnClickChildListener {
        void onListener(String... params);
    }
}
