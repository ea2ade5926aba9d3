/*
 * Shows one entry per String, using the string as the image source loaded with 4dp rounded
 * corners, next to a struck-through label and a fixed price text.
 */
package com.renvenia.yitiku.module.shuati.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class StudyAndCourseAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so these hold the views of whichever row was bound last.
     */
    private TextView tv_lingqu;
    private ImageView img_shijuan;

    public StudyAndCourseAdapter() {
        super(R.layout.item_study_and_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper,  String item) {
        tv_lingqu = helper.getView(R.id.tv_lingqu);
        img_shijuan = helper.getView(R.id.img_shijuan);
        // ORs the strike-through flag into the current paint flags so flags already set stay on.
        tv_lingqu.setPaintFlags(tv_lingqu.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoadUtil.loadImgRadius(mContext,item, img_shijuan, DensityUtil.dp2px(mContext, 4), 0);
        // The range 0 to 1 covers only the leading "¥", which is sized to 12sp.
        helper.setText(R.id.tv_money, FontUtils.setTextSize("¥900.0", DensityUtil.sp2px(mContext, 12), 0, 1));
    }
}
