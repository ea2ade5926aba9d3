/*
 * Renders each package stage as a timeline entry with its start time and title, plus a nested list
 * whose content depends on the stage type. Each bind creates a fresh TaoCanDetailsChildAdapter for
 * that type and fills it from the item. Type 1 uses the course list, type 3 the download list, and
 * type 2 a single empty placeholder entry.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.MaxRecycleview;

import java.util.ArrayList;
import java.util.List;

public class TaoCanDetailsAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO, BaseViewHolder> {

    /**
     * These hold the views and child adapter of the most recently bound row only, and every
     * convert call overwrites them.
     */
    private MaxRecycleview rc_child_course_progress;
    private ImageView img_no;
    private TaoCanDetailsChildAdapter adapter;

    public TaoCanDetailsAdapter() {
        super(R.layout.item_taocan_details_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO item) {

        helper.setText(R.id.item_course_progress_time, item.stime)
                .setText(R.id.item_course_progress_desc, item.title)
                .setVisible(R.id.view_line_top, helper.getAdapterPosition() != 0);

        rc_child_course_progress = helper.getView(R.id.rc_child_course_progress);
        img_no = helper.getView(R.id.img_no);
        // A new child adapter is made on every bind because the child's layout choice is fixed by
        // the type given to its constructor.
        adapter = new TaoCanDetailsChildAdapter(item.type);
        rc_child_course_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rc_child_course_progress.setAdapter(adapter);

        // The no-content image shows only when a type 1 stage has an empty course list; other
        // types leave img_no as it was.
        if (item.type == 1) {
            img_no.setVisibility(item.course.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setNewData(item.course);
        } else if (item.type == 2) {
            List<CourseProgressBean.AttrDTO.CourseDTO> strings = new ArrayList<>();
            // Type 2 needs exactly one row so the child adapter shows its type 2 layout once; that
            // layout reads no fields of the placeholder.
            strings.add(new CourseProgressBean.AttrDTO.CourseDTO());
            adapter.setNewData(strings);
        } else if (item.type == 3) {
            adapter.setNewData(item.download);
        }
    }
}
