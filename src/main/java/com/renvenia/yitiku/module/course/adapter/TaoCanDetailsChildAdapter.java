/*
 * Binds the entries of one package stage inside the nested list, choosing one of three sub-layouts
 * in item_taocan_details_child_layout by the type given at construction. Type 1 shows a card with
 * a rounded thumbnail, title, class count and an item_course_zb marker. Type 3 shows only a title,
 * and type 2 shows its sub-layout without binding any data.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CustomRelativeLayout;

public class TaoCanDetailsChildAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO.CourseDTO, BaseViewHolder> {

    /**
     * Cached from the latest bound row; each convert call reassigns them before use.
     */
    private RelativeLayout rl_course_progress_child_layout;
    private CustomRelativeLayout rl_course_progress_child_layout0;
    private LinearLayout rl_course_progress_child_layout1;

    private ImageView item_course_progress_child_img;

    /**
     * The stage type is fixed for the adapter's life and picks the sub-layout for every row,
     * unlike attrBean.type, which only toggles the marker.
     */
    private int type;

    public TaoCanDetailsChildAdapter(int type) {
        super(R.layout.item_taocan_details_child_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO.CourseDTO attrBean) {

        rl_course_progress_child_layout = helper.getView(R.id.rl_course_progress_child_layout);
        rl_course_progress_child_layout0 = helper.getView(R.id.rl_course_progress_child_layout0);
        rl_course_progress_child_layout1 = helper.getView(R.id.rl_course_progress_child_layout1);

        // Exactly one of the three containers is visible for types 1, 2 and 3; any other type
        // hides all of them.
        rl_course_progress_child_layout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout0.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout1.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            item_course_progress_child_img = helper.getView(R.id.item_course_progress_child_img);
            // An empty or null thumb falls back to the default image resource, which also serves
            // as the error image. The corner radius is 6 dp converted to pixels.
            ImageLoadUtil.loadImgRadius(mContext, TextUtils.isEmpty(attrBean.thumb) ? R.mipmap.img_default_image : attrBean.thumb
                    , item_course_progress_child_img, DensityUtil.dp2px(mContext, 6), R.mipmap.img_default_image);
            // The divider hides on the entry flagged isLast, and the marker shows only when the
            // entry's own type is 1. The description joins "共", total and "课时", so total 12 gives
            // "共12课时".
            helper.setText(R.id.item_course_progress_child_title, attrBean.title)
                    .setVisible(R.id.line, !attrBean.isLast)
                    .setVisible(R.id.item_course_zb, attrBean.type == 1)
                    .setText(R.id.item_course_progress_child_desc, "共" + attrBean.total + "课时");

        } else if (type == 3) {
            helper.setText(R.id.item_course_progress_child_title1, attrBean.title);
        }
    }
}
