/*
 * Works like CourseProgressAdapter: it renders one expandable section per AttrDTO with a nested
 * list driven by a fresh CourseProgressChildAdapter1 built from the section type. It differs in
 * three ways: the title and stime share one styled TextView, the collapse label is "收起", and type
 * 3 sections forward whole-row taps instead of li_down taps. Type 1 opens SpeedPlayActivity for
 * courses that have lessons, type 2 shows one blank child row, and type 3 offers download through
 * OnClickChildListener and deletion on long press.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.course.SpeedPlayActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.MaxRecycleview;

import java.util.ArrayList;
import java.util.List;

public class CourseProgressAdapter1 extends MyQuickAdapter<CourseProgressBean.AttrDTO, BaseViewHolder> {
    /**
     * Each convert reassigns these fields, so they hold only the views of the row bound last.
     */
    private MaxRecycleview rc_child_course_progress;
    private LinearLayout rl_status;
    private ImageView item_course_progress_img, iv_look;
    /**
     * A new CourseProgressChildAdapter1 is assigned on every bind.
     */
    private CourseProgressChildAdapter1 adapter;
    private ImageView img_no;
    private TextView tv_zhankai;
    /**
     * Called without a null check when a type 3 row with urls is tapped, so it must be set
     * beforehand.
     */
    private OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public CourseProgressAdapter1() {
        super(R.layout.item_course_progress_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO item) {
        ((TextView) helper.getView(R.id.item_course_progress_time)).setText(
                FontUtils.setTextBlodAndSizeAndColor(item.title + (TextUtils.isEmpty(item.stime) ? "" : ("  (" + item.stime + ")")), Color.parseColor("#323232"),
                        DensityUtil.dp2px(mContext, 14), 0, item.title.length()));
        // The top connector line is hidden only for position 0.
        helper.setVisible(R.id.view_line_top, helper.getAdapterPosition() != 0);
        // These fields are refreshed from the current holder before they are read below, because
        // the fields still point at the previous row's views.
        rc_child_course_progress = helper.getView(R.id.rc_child_course_progress);
        item_course_progress_img = helper.getView(R.id.item_course_progress_img);
        img_no = helper.getView(R.id.img_no);
        iv_look = helper.getView(R.id.iv_look);
        tv_zhankai = helper.getView(R.id.tv_zhankai);
        rl_status = helper.getView(R.id.rl_status);
        // isLook sets the arrow, the label ("收起" or "展开") and the child list visibility together.
        iv_look.setImageResource(item.isLook ? R.mipmap.img_zhankai_shang : R.mipmap.img_zhankai_xia);
        tv_zhankai.setText(item.isLook ? "收起" : "展开");
        rc_child_course_progress.setVisibility(item.isLook ? View.VISIBLE : View.GONE);
        // Building the child adapter per bind passes the current section type and drops listeners
        // left over from a recycled row.
        adapter = new CourseProgressChildAdapter1(item.type);
        rc_child_course_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rc_child_course_progress.setAdapter(adapter);
        if (item.type == 1) {
            // Only status "2" shows the finished icon; every other status shows the progress icon.
            item_course_progress_img.setImageResource(item.status.equals("2") ? R.mipmap.img_wanjie : R.mipmap.img_progress);
            // The empty image shows only when the section is expanded and has no courses.
            img_no.setVisibility(item.course.isEmpty() && item.isLook ? View.VISIBLE : View.GONE);
            // Status "0" reads "待更新" and "1" reads "更新中", both in grey #787878; any other status
            // reads "已完结" in green #29A400.
            helper.setText(R.id.tv_chongzuo, item.status.equals("0") ? "待更新" : (item.status.equals("1") ? "更新中" : "已完结"))
                    .setTextColor(R.id.tv_chongzuo, item.status.equals("0") || item.status.equals("1") ? Color.parseColor("#787878") : Color.parseColor("#29A400"));
            adapter.setNewData(item.course);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The click parameter shadows the adapter field; it is the child adapter whose
                    // row was tapped.
                    CourseProgressBean.AttrDTO.CourseDTO dto = (CourseProgressBean.AttrDTO.CourseDTO) adapter.getData().get(position);
                    // A course with total "0" has no lessons yet, so the tap is ignored.
                    if (dto.total.equals("0")) return;
                    // Only the course id and title come from the item; the remaining extras are
                    // fixed "0" or empty strings.
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, SpeedPlayActivity.class);
                    bundle.putString("course_id", ((dto.id)) + "");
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
        } else if (item.type == 2) {
            // A list holding one blank CourseDTO makes the child list draw exactly one row.
            List<CourseProgressBean.AttrDTO.CourseDTO> list = new ArrayList<>();
            list.add(new CourseProgressBean.AttrDTO.CourseDTO());
            adapter.setNewData(list);
        } else if (item.type == 3) {
            // Unlike CourseProgressAdapter, a tap anywhere on the row triggers the download, not
            // only a tap on li_down.
            adapter.setNewData(item.download);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseProgressBean.AttrDTO.CourseDTO dto = (CourseProgressBean.AttrDTO.CourseDTO) adapter.getData().get(position);
                    // Entries without urls are skipped, so nothing is forwarded for files not yet
                    // uploaded.
                    if (!TextUtils.isEmpty(dto.urls)) {
                        // The arguments arrive in the listener as id, suffix, urls, title.
                        onClickChildListener.onListener(dto.id + "", dto.suffix, dto.urls, dto.title);
                    }
                }
            });
            // Long press is offered on every download row, including those without urls.
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseProgressBean.AttrDTO.CourseDTO bean = (CourseProgressBean.AttrDTO.CourseDTO) adapter.getData().get(position);
                    DialogUtil.create2BtnInfoDialog2(mContext, true, "提示", "您确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The deleted name is built from id and suffix, for example id 7 and
                            // suffix "mp4" give "7.mp4".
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
     * Delivers the download fields as a String varargs array in the order given above.
     */
    public interface OnClickChildListener {
        void onListener(String... data);
    }
}
