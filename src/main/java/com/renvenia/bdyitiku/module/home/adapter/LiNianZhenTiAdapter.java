/*
 * Binds exam paper entries into grid cards showing a title, a click count with its number part
 * coloured, a header image chosen by the constructor's type, and a status badge built through
 * setStatus from is_free, do_type and the paper's type string. Because type is fixed at
 * construction, one adapter instance shows the same image on every row. A paper type of "0"
 * changes the card background and also hides the score view.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.PapersListBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LiNianZhenTiAdapter extends MyQuickAdapter<PapersListBean, BaseViewHolder> {

    /**
     * Constructor type 1 uses this image, and any other type uses urlKqmj.
     */
    private String urlLnzt = "https://static.example/ytk/mini/icon_lnzt.png";
    private String urlKqmj = "https://static.example/ytk/mini/icon_kqcc.png";
    private int type;

    public LiNianZhenTiAdapter(int type) {
        super(R.layout.item_grid_good1);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PapersListBean item) {
        ConstraintLayout mConstraintLayout = helper.getView(R.id.checked);

        // Only the exact string "0" gets the pressed background; every other value gets the normal
        // one.
        mConstraintLayout.setBackground(item.type.equals("0") ? mContext.getResources().getDrawable(R.drawable.notification_bg_normal_pressed) : mContext.getResources().getDrawable(R.drawable.notification_bg_normal));

        helper.setText(R.id.tv_ds_paiming, item.title);

        // The coloured range runs from 0 to the length of the click number, so for click 128 the
        // span covers "128" in "128人做过", indexes 0 to 3.
        helper.setText(R.id.tv_ds_ksms, FontUtils.setTextColor(item.click + "人做过", mContext.getResources().getColor(R.color.color_EC), 0, String.valueOf(item.click).length()));
        helper.setVisible(R.id.tv_ds_score, !item.type.equals("0"));

        RTextView statusTv = helper.getView(R.id.smallLabel);
        ImageView iv_projection_back = helper.getView(R.id.iv_click);
        ImageLoadUtil.loadImg(mContext, type == 1 ? urlLnzt : urlKqmj, iv_projection_back, R.mipmap.img_kqbs);


        // Here do_type picks the label: 0 gives 去学习 on color_FF0A30, 1 gives 重做, anything else
        // gives 继续. Each of these passes width 0, so setStatus drops the arrow icon.
        if (item.is_free == 0) {
            if (item.do_type == 0) {
                setStatus(statusTv, "去学习", R.color.tab_home_text_select, R.color.color_FF0A30, R.color.color_FF0A30, R.mipmap.arrow_next_b, 0, 0);
            } else if (item.do_type == 1) {
                setStatus(statusTv, "重做", R.color.tab_home_text_select, R.color.color_EDEEF2, R.color.color_EDEEF2, R.mipmap.arrow_next_b, 0, 0);
            } else {
                setStatus(statusTv, "继续", R.color.tab_home_text_select, R.color.color_EDEEF2, R.color.color_EDEEF2, R.mipmap.arrow_next_b, 0, 0);
            }

        } else if (item.is_free == 1) {

            if (item.type.equals("0")) {
                setStatus(statusTv, "解锁", R.color.tab_home_text_select, R.color.color_C01A1E, R.color.color_C01A1E, R.mipmap.arrow_next_b, 0, 0);
            } else {
                // This branch runs only when type is not "0", so both ternaries resolve to
                // tab_home_text_select. The 21 by 21 dp activity icon is the only badge icon this
                // adapter actually shows.
                setStatus(statusTv, "", R.color.tab_home_text_select, item.type.equals("0") ? R.color.color_FD7834 : R.color.tab_home_text_select, item.type.equals("0") ?
                        R.color.color_FD7834 : R.color.tab_home_text_select, R.mipmap.img_huodong, 21, 21);
            }

        } else if (item.is_free == 2) {
            // A price of 9.9 shows "￥9.9". An is_free value outside 0, 1 and 2 leaves the badge as
            // the recycled view last had it.
            setStatus(statusTv, "￥" + item.price, R.color.tab_home_text_select, R.color.color_FF0A30, R.color.color_FF0A30, R.mipmap.arrow_next_b, 0, 0);
        }

    }


    // The icon is only shown when a width is given.
    private void setStatus(RTextView statusTv, String text, int color_original, int normal, int normal2, int drawable, int width, int height) {
        statusTv.setText(text);
        statusTv.setTextColor(mContext.getResources().getColor(color_original));
        statusTv.setBorderColorNormal(mContext.getResources().getColor(normal));
        statusTv.setBackgroundColorNormal(mContext.getResources().getColor(normal2));
        // Clearing the icon when width is 0 keeps a recycled badge from showing an earlier row's
        // icon; width and height are dp and become pixels below.
        if (width != 0) {
            statusTv.setIconNormal(mContext.getResources().getDrawable(drawable));
            statusTv.setIconWidth(DensityUtil.dp2px(mContext, width));
            statusTv.setIconHeight(DensityUtil.dp2px(mContext, height));
        } else
            statusTv.setNoIcon();
    }
}
