/*
 * Renders one child row of a progress section, choosing among three sublayouts by the type given
 * at construction. Type 1 is a course card with a thumbnail, lesson count and a study or pending
 * label. Type 2 stays blank. Type 3 is a download line. All three sublayouts sit in
 * item_course_progress_child_layout; only the one matching the type is visible, and for other
 * values none is. CourseProgressAdapter supplies the type and handles clicks, while this adapter
 * only registers li_down as a clickable child.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jzyitiku.bean.CourseProgressBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.jzyitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.R;

public class CourseProgressChildAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO.CourseDTO, BaseViewHolder> {


    private RelativeLayout rl_course_progress_child_layout;
    private CustomRelativeLayout rl_course_progress_child_layout0;

    private LinearLayout rl_course_progress_child_layout1;
    private ImageView item_course_progress_child_img, item_course_progress_child_xia;

    /**
     * Fixed for the adapter's lifetime; it picks the sublayout for every row, independently of
     * each item's own type field.
     */
    private int type;

    public CourseProgressChildAdapter(int type) {
        super(R.layout.item_course_progress_child_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO.CourseDTO bean) {
        rl_course_progress_child_layout = helper.getView(R.id.rl_course_progress_child_layout);
        rl_course_progress_child_layout0 = helper.getView(R.id.rl_course_progress_child_layout0);
        rl_course_progress_child_layout1 = helper.getView(R.id.rl_course_progress_child_layout1);

        item_course_progress_child_xia = helper.getView(R.id.item_course_progress_child_xia);


        rl_course_progress_child_layout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout0.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout1.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            item_course_progress_child_img = helper.getView(R.id.item_course_progress_child_img);
            // An empty thumb loads the img_del resource itself instead of a URL, and img_del is
            // also the last argument. The radius is 6dp converted to pixels.
            ImageLoadUtil.loadImgRadius(mContext, TextUtils.isEmpty(bean.thumb) ? R.mipmap.img_del : bean.thumb,
                    item_course_progress_child_img, DensityUtil.dp2px(mContext, 6), R.mipmap.img_del);
            // The divider is hidden for items flagged isLast, and item_course_zb shows only when
            // the item's own type is 1. A total of "0" switches the button to the 待更新 text and
            // background; a total of "5" reads 共5课时 with 去学习.
            helper.setText(R.id.item_course_progress_child_title, bean.title).setVisible(R.id.line, !bean.isLast)
                    .setVisible(R.id.item_course_zb, bean.type == 1 ? true : false)
                    .setText(R.id.item_course_progress_child_desc, "共" + bean.total + "课时")
                    .setBackgroundRes(R.id.item_course_progress_child_look, bean.total.equals("0") ? R.drawable.darwable_daigengxin : R.drawable.drawable_xuxian)
                    .setText(R.id.item_course_progress_child_look, bean.total.equals("0") ? "待更新" : "去学习");
        } else if (type == 2) {
            //没有资料
        } else if (type == 3) {
            // The arrow, the label text and the label colour all depend on whether urls is empty:
            // orange #FF831E 下载 with a URL, grey #787878 待上传 without one. li_down is registered
            // either way, and the parent ignores taps on items without a URL.
            item_course_progress_child_xia.setVisibility(!TextUtils.isEmpty(bean.urls) ? View.VISIBLE : View.GONE);
            helper.setText(R.id.item_course_progress_child_title1, bean.title)
                    .setText(R.id.item_course_progress_child_down, !TextUtils.isEmpty(bean.urls) ? "下载" : "待上传")
                    .setTextColor(R.id.item_course_progress_child_down, !TextUtils.isEmpty(bean.urls) ? Color.parseColor("#FF831E") : Color.parseColor("#787878"))
                    .addOnClickListener(R.id.li_down);
        }
    }
}
