/*
 * Binds course-progress child rows whose labels, description and action button depend on the
 * list-wide type passed to the constructor as well as on each row's own fields. convert combines
 * that type with the item's type, total, size and urls to pick the texts and button styling.
 * bytesToMB turns a byte count into a two-decimal megabyte string for the description.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class CourseProgressChildAdapter1 extends MyQuickAdapter<CourseProgressBean.AttrDTO.CourseDTO, BaseViewHolder> {
    /**
     * List-wide mode fixed at construction; only 1 and 3 get their own button text and styling in
     * convert, so other values keep the layout's default button.
     */
    private int type;

    public CourseProgressChildAdapter1(int type) {
        super(R.layout.item_course_progress_child_layout1);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO.CourseDTO item) {
        RTextView rtvGo = helper.getView(R.id.rtv_go);
        // Status label: type 3 gives "干\n货", type 1 with item.type 1 gives "直\n播", anything else
        // gives "课\n程"; the newline stacks the two characters. The description shows the lesson
        // count for type 1 and the file size for every other type.
        helper.setText(R.id.item_course_progress_child_title1,item.title)
                .setText(R.id.item_course_progress_child_status, type==3?"干\n货":(type==1&&item.type==1)?"直\n播": "课\n程")
                .setText(R.id.item_course_progress_child_desc, (type==1?"共"+item.total+"课时": "大小"+bytesToMB(item.size)));
        if (type==1){
            // item.total is compared as a string, so only the exact text "0" shows "待更新".
            rtvGo.setText(item.total.equals("0")?"待更新":"去学习");
            rtvGo.setTextColorNormal(Color.parseColor("#496FFE"));
            rtvGo.setBackgroundColorNormal(Color.parseColor("#E0E4F5"));
            rtvGo.setIconNormal(mContext.getDrawable(R.mipmap.img_arraw_right_blue));
        }else if (type==3){
            // An empty or null urls shows "待上传" instead of "去下载".
            rtvGo.setText(TextUtils.isEmpty(item.urls)?"待上传":"去下载");
            rtvGo.setTextColorNormal(Color.parseColor("#ff845d"));
            rtvGo.setBackgroundColorNormal(Color.parseColor("#ffdfd5"));
            rtvGo.setIconNormal(mContext.getDrawable(R.mipmap.img_arraw_right_red));
        }
    }

    private String bytesToMB(long bytes) {
        // Divides by 1024*1024 in floating point, so 1572864 bytes gives 1.5 and is shown as "1.50
        // MB"; String.format uses the default locale.
        double mb = bytes / (1024.0 * 1024.0);
        return String.format("%.2f MB", mb);
    }
}
