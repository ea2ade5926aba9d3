/*
 * Renders one expandable section row per AttrDTO, with the time and title in the header and a
 * nested MaxRecycleview of children. Each bind builds a fresh CourseProgressChildAdapter from the
 * section's type, so the same child layout code draws three kinds of section. Type 1 lists courses
 * and opens SpeedPlayActivity on tap. Type 2 shows one blank row. Type 3 lists files, sends
 * download taps to the OnClickChildListener set on this adapter, and offers deletion on long
 * press. The isLook flag on each item sets the arrow, the label and the child list visibility
 * together.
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.course.SpeedPlayActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.MaxRecycleview;

import java.util.ArrayList;
import java.util.List;

public class CourseProgressAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO, BaseViewHolder> {
    /**
     * These view fields are overwritten on every convert call, so they only ever point at the row
     * bound last and must not be used to reach a particular row later.
     */
    private MaxRecycleview rc_child_course_progress;
    private LinearLayout rl_status;
    private ImageView item_course_progress_img,iv_look;
    /**
     * Replaced with a new instance on each bind; it always belongs to the row bound last.
     */
    private CourseProgressChildAdapter adapter;
    private ImageView img_no;
    private TextView tv_zhankai;
    /**
     * Invoked without a null check in the type 3 download handler, so it must be set before a type
     * 3 row that has urls is tapped.
     */
    private OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public CourseProgressAdapter() {
        super(R.layout.item_course_progress_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO item) {
        helper.setText(R.id.item_course_progress_time, item.stime)
                .setText(R.id.item_course_progress_desc, item.title);
        // The connector line above the row is hidden only for the first position, so the timeline
        // starts at row 0.
        helper.setVisible(R.id.view_line_top, helper.getAdapterPosition() != 0);
        rc_child_course_progress = helper.getView(R.id.rc_child_course_progress);
        item_course_progress_img = helper.getView(R.id.item_course_progress_img);
        img_no = helper.getView(R.id.img_no);
        iv_look = helper.getView(R.id.iv_look);
        tv_zhankai = helper.getView(R.id.tv_zhankai);
        rl_status = helper.getView(R.id.rl_status);
        // isLook drives the arrow icon, the label text ("折叠" when expanded, "展开" when collapsed)
        // and the child list visibility together, keeping them consistent.
        iv_look.setImageResource(item.isLook?R.mipmap.img_zhankai_shang:R.mipmap.img_zhankai_xia);
        tv_zhankai.setText(item.isLook?"折叠":"展开");
        rc_child_course_progress.setVisibility(item.isLook?View.VISIBLE:View.GONE);
        // A new child adapter is created per bind because the section type picks the child layout,
        // and recycled holders never keep listeners from an earlier section.
        adapter = new CourseProgressChildAdapter(item.type);
        rc_child_course_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rc_child_course_progress.setAdapter(adapter);

        if (item.type == 1) {
            // Only status "2" gets the finished icon; every other value gets the in-progress icon.
            item_course_progress_img.setImageResource(item.status.equals("2")?R.mipmap.img_wanjie:R.mipmap.img_progress);
            // The empty-state image appears only when the section is expanded and its course list
            // is empty.
            img_no.setVisibility(item.course.isEmpty()&&item.isLook?View.VISIBLE:View.GONE);
            // Status "0" gives "待更新" and "1" gives "更新中", both grey #787878; any other value gives
            // "已完结" in green #29A400, so status "5" also reads as finished.
            helper.setText(R.id.tv_chongzuo, item.status.equals("0")?"待更新":(item.status.equals("1")?"更新中":"已完结"))
                    .setTextColor(R.id.tv_chongzuo, item.status.equals("0")||item.status.equals("1")?Color.parseColor("#787878"):Color.parseColor("#29A400"));
            adapter.setNewData(item.course);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter parameter here is the child adapter that was clicked, and it
                    // shadows the field of the same name.
                    CourseProgressBean.AttrDTO.CourseDTO dto=(CourseProgressBean.AttrDTO.CourseDTO)adapter.getData().get(position);
                    // Courses with total "0" are the ones the child adapter labels "待更新", so
                    // tapping them opens nothing.
                    if(dto.total.equals("0"))return;
                    // Only course_id and course_name come from the item; the other extras are
                    // fixed to "0" or "".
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
            // One blank CourseDTO gives the child list exactly one row; for type 2 the child
            // adapter binds no item fields and only shows its type 2 container.
            List<CourseProgressBean.AttrDTO.CourseDTO> list=new ArrayList<>();
            list.add(new CourseProgressBean.AttrDTO.CourseDTO());
            adapter.setNewData(list);
        } else if (item.type == 3) {
            // Only clicks on li_down arrive here, because the child adapter registers that view
            // with addOnClickListener.
            adapter.setNewData(item.download);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseProgressBean.AttrDTO.CourseDTO dto=(CourseProgressBean.AttrDTO.CourseDTO)adapter.getData().get(position);
                    if(view.getId()==R.id.li_down){
                        // Rows without urls are ignored, matching the child's grey "待上传" label and
                        // hidden download icon.
                        if(!TextUtils.isEmpty(dto.urls)){
                            // The varargs are passed in the order id, suffix, urls, title.
                            onClickChildListener.onListener(dto.id+"",dto.suffix,dto.urls,dto.title);
                        }
                    }
                }
            });
            // The long press is attached to every type 3 row, whether or not it has urls.
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseProgressBean.AttrDTO.CourseDTO bean=(CourseProgressBean.AttrDTO.CourseDTO)adapter.getData().get(position);
                    DialogUtil.create2BtnInfoDialog2(mContext, true, "提示", "您确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The deleted name is id, a dot, then suffix; for example, id 12 with
                            // suffix "pdf" gives "12.pdf".
                            Tools.delete(mContext,bean.id+"."+bean.suffix);
                        }
                    });
                    // Returning true marks the long press as handled.
                    return true;
                }
            });
        }
    }

    /**
     * Receives the download details as a String varargs array.
     */
    public interface OnClickChildListener {
        void onListener(String... data);
    }
}
