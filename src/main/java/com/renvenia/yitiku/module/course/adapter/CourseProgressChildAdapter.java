/*
 * Renders one child row inside a CourseProgressAdapter section, choosing among three containers of
 * item_course_progress_child_layout by the type fixed at construction. Type 1 draws a course card
 * with an image, a lesson count and a study button. Type 2 binds no item data. Type 3 draws a file
 * row whose li_down view is registered as a child click, so the parent's OnItemChildClickListener
 * receives it.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.graphics.Color;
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

public class CourseProgressChildAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO.CourseDTO, BaseViewHolder> {
    /**
     * Fixed for the life of this adapter; the parent makes a new instance per section bind, so one
     * adapter never mixes types.
     */
    private int type;
    /**
     * These view fields are reassigned on every convert and refer only to the row bound last.
     */
    private RelativeLayout rl_course_progress_child_layout;
    private CustomRelativeLayout rl_course_progress_child_layout0;
    private LinearLayout rl_course_progress_child_layout1;
    private ImageView item_course_progress_child_xia;
    private ImageView item_course_progress_child_img;

    public CourseProgressChildAdapter(int type) {
        super(R.layout.item_course_progress_child_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO.CourseDTO item) {
        rl_course_progress_child_layout = helper.getView(R.id.rl_course_progress_child_layout);
        rl_course_progress_child_layout0 = helper.getView(R.id.rl_course_progress_child_layout0);
        rl_course_progress_child_layout1 = helper.getView(R.id.rl_course_progress_child_layout1);
        item_course_progress_child_xia = helper.getView(R.id.item_course_progress_child_xia);
        // At most one container is visible; a type other than 1, 2 or 3 hides all three.
        rl_course_progress_child_layout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout0.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout1.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            item_course_progress_child_img = helper.getView(R.id.item_course_progress_child_img);
            // An empty thumb passes the img_default_image resource id instead of a URL, and the
            // 6dp corner radius is converted to pixels first.
            ImageLoadUtil.loadImgRadius(mContext, TextUtils.isEmpty(item.thumb) ? R.mipmap.img_default_image : item.thumb, item_course_progress_child_img, DensityUtil.dp2px(mContext, 6), R.mipmap.img_default_image);
            // The line is hidden for the item flagged isLast, and item_course_zb shows only when
            // the course's own type is 1, which is separate from this adapter's type.
            helper.setText(R.id.item_course_progress_child_title, item.title)
                    .setVisible(R.id.line, !item.isLast)
                    .setVisible(R.id.item_course_zb, item.type== 1?true:false)
                    .setText(R.id.item_course_progress_child_desc, "共" + item.total + "课时")
                    .setBackgroundRes(R.id.item_course_progress_child_look, item.total.equals("0") ? R.drawable.darwable_daigengxin : R.drawable.drawable_xuexi)
                    .setText(R.id.item_course_progress_child_look, item.total.equals("0") ? "待更新" : "去学习");
        } else if (type == 3) {
            // The download icon and label follow urls: empty urls give a hidden icon and a grey
            // "待上传", otherwise the icon is visible and "下载" is orange #FF831E.
            item_course_progress_child_xia.setVisibility(TextUtils.isEmpty(item.urls)?View.GONE:View.VISIBLE);
            helper.setText(R.id.item_course_progress_child_title1, item.title)
                    .setText(R.id.item_course_progress_child_down,TextUtils.isEmpty(item.urls)?"待上传":"下载")
                    .setTextColor(R.id.item_course_progress_child_down,Color.parseColor(TextUtils.isEmpty(item.urls)?"#787878":"#FF831E"))
                    .addOnClickListener(R.id.li_down);
        }
    }
}
