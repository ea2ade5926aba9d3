/*
 * Binds course-progress stages to rows, each with a time, a title and a nested list whose content
 * depends on item.type. Every bind builds a fresh TaoCanDetailsChildAdapter and
 * LinearLayoutManager for the row's MaxRecycleview, so a recycled row never keeps the previous
 * stage's child data. The three fields hold only the views and child adapter of the most recently
 * bound row.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.CourseProgressBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class TaoCanDetailsAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO, BaseViewHolder> {
    private MaxRecycleview rc_child_course_progress;

    private TaoCanDetailsChildAdapter adapter;
    private ImageView img_no;

    public TaoCanDetailsAdapter() {
        super(R.layout.item_taocan_details_layout);

    }


    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO item) {
        helper.setText(R.id.item_course_progress_time,item.stime)
                .setText(R.id.item_course_progress_desc,item.title);
        // The first row hides its top connector so the timeline starts at that row.
        helper.setVisible(R.id.view_line_top,helper.getAdapterPosition()!=0);

        rc_child_course_progress = helper.getView(R.id.rc_child_course_progress);
       img_no = helper.getView(R.id.img_no);
        // The stage type is passed to the child adapter's constructor.
        adapter = new TaoCanDetailsChildAdapter(item.type);
        rc_child_course_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rc_child_course_progress.setAdapter(adapter);

        // Type 1 shows item.course and reveals img_no when it is empty, so course must be
        // non-null. Type 2 shows one blank CourseDTO, and type 3 shows item.download. Any other
        // type leaves the fresh child adapter with no data.
        if (item.type==1){
            img_no.setVisibility(item.course.isEmpty()?View.VISIBLE:View.GONE);
            adapter.setNewData(item.course);
        }else if (item.type==2){
            List<CourseProgressBean.AttrDTO.CourseDTO> list=new ArrayList<>();
            list.add(new CourseProgressBean.AttrDTO.CourseDTO());
            adapter.setNewData(list);
        } else if (item.type==3){
            adapter.setNewData(item.download);
        }
    }
}
