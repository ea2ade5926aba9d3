/*
 * Binds each item string as an image URL for a course card with 4dp rounded corners. The card also
 * gets a struck-through label and a fixed price whose first character is drawn smaller.
 */
package com.renvenia.jzyitiku.module.shuati.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.FontUtils;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class StudyAndCourseAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    /**
     * These fields are overwritten on every bind, so they point to the views of the most recently
     * bound row.
     */
    private TextView tv_lingqu;
    private ImageView img_shijuan;

    public StudyAndCourseAdapter() {
        super(R.layout.item_study_and_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        tv_lingqu = helper.getView(R.id.tv_lingqu);
        img_shijuan = helper.getView(R.id.img_shijuan);
        // OR keeps the label's other paint flags, and repeating it on a recycled row changes
        // nothing.
        tv_lingqu.setPaintFlags(tv_lingqu.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoadUtil.loadImgRadius(mContext, item, img_shijuan, DensityUtil.dp2px(mContext, 4), 0);
        // The range 0 to 1 covers only the ¥ sign, which is sized to 12sp.
        helper.setText(R.id.tv_money, FontUtils.setTextSize("¥900.0", DensityUtil.sp2px(mContext, 12), 0,1));
    }
}
