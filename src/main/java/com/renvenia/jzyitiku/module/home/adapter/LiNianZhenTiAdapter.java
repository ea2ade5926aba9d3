/*
 * Binds PapersListBean papers into item_lnzt_layout cards. The card background and the
 * recommendation tag follow item.type, and the icon follows the adapter-wide type passed to the
 * constructor. The action button on textView4 is chosen from is_free and do_type. convert decides
 * the label, colours and icon, and setStatus writes them onto the RTextView and then either
 * installs an icon or clears it.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jzyitiku.bean.PapersListBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.FontUtils;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LiNianZhenTiAdapter extends MyQuickAdapter<PapersListBean, BaseViewHolder> {
    /**
     * Fixed at construction and shared by every row: 1 selects urlLnzt, and any other value
     * selects urlKqmj.
     */
    private int type;
    private String urlLnzt = "https://cdn.example/mini/icon_lnzt.png";
    private String urlKqmj = "https://cdn.example/mini/icon_kqcc.png";

    public LiNianZhenTiAdapter(int type) {
        super(R.layout.item_lnzt_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PapersListBean item) {

        ConstraintLayout constraintLayout = holder.getView(R.id.cl_back);
        // item.type "0" gives the plain white rounded background, and any other type gives
        // round_10_kqmj_bg.
        constraintLayout.setBackground(item.type.equals("0") ? mContext.getResources().getDrawable(com.common.base.R.drawable.round_10_white_bg) : mContext.getResources().getDrawable(com.common.base.R.drawable.round_10_kqmj_bg));
        holder.setText(R.id.tv_lnzt_name, item.title);
        // Only the leading count is coloured: for click 128 the text is "128人做过", and the range 0
        // to 3 covers "128".
        holder.setText(R.id.tv_lnzt_desc, FontUtils.setTextColor(item.click + "人做过", mContext.getResources().getColor(R.color.color_EC4124), 0, String.valueOf(item.click).length()));
        // The tag shows exactly when type is not "0", which matches the alternate background
        // chosen above.
        holder.setVisible(R.id.tv_lnzt_tuijian, !item.type.equals("0"));
        RTextView textView = holder.getView(R.id.textView4);
        ImageView imageView = holder.getView(R.id.iv_lnzt_img);
        ImageLoadUtil.loadImg(mContext, type == 1 ? urlLnzt : urlKqmj, imageView, R.mipmap.img_location);
        // For is_free 0 the label follows do_type: 0 gives "去学习" in FF302F, 1 gives "重做", and any
        // other value gives "继续", both of those in F09238. Width 0 means no icon.
        if (item.is_free == 0) {
            if (item.do_type == 0) {
                setStatus(textView, "去学习", com.common.base.R.color.window_default_bg, R.color.color_FF302F, R.color.color_FF302F, R.mipmap.arrow_next_b, 0, 0);
            } else if (item.do_type == 1) {
                setStatus(textView, "重做", com.common.base.R.color.window_default_bg, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
            } else {
                setStatus(textView, "继续", com.common.base.R.color.window_default_bg, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
            }
        } else if (item.is_free == 1) {
            // For is_free 1, type "0" shows "解锁" in C59558, and every other type falls to the
            // icon-only state below.
            if (item.type.equals("0")) {
                setStatus(textView, "解锁", com.common.base.R.color.window_default_bg, R.color.color_C59558, R.color.color_C59558, R.mipmap.arrow_next_b, 0, 0);
            } else {
                // This branch runs only when type is not "0", so both ternaries resolve to
                // window_default_bg. The button then has empty text and shows img_jiexi at 21×21
                // dp.
                setStatus(textView, "", com.common.base.R.color.window_default_bg, item.type.equals("0") ? R.color.color_FDF6EA : com.common.base.R.color.window_default_bg, item.type.equals("0") ? R.color.color_FDF6EA : com.common.base.R.color.window_default_bg, R.mipmap.img_jiexi, 21, 21);
            }
        } else if (item.is_free == 2) {
            // is_free 2 shows the price after "￥". Any is_free outside 0–2 skips setStatus
            // entirely, so the button keeps whatever the recycled view last showed.
            setStatus(textView, "￥" + item.price, com.common.base.R.color.window_default_bg, R.color.color_FF302F, R.color.color_FF302F, R.mipmap.arrow_next_b, 0, 0);
        }
    }

    /**
     * Applies text and colors; the icon is only shown when width is non-zero.
     */
    private void setStatus(RTextView rTextView, String s, int txtColor, int boardColor, int bgColor, int res, int width, int height) {
        rTextView.setText(s);
        // The colour arguments are resource ids and are resolved to colour values here, not passed
        // in as colour values.
        rTextView.setTextColor(mContext.getResources().getColor(txtColor));
        rTextView.setBorderColorNormal(mContext.getResources().getColor(boardColor));
        rTextView.setBackgroundColorNormal(mContext.getResources().getColor(bgColor));
        // Width doubles as the icon switch, and height is read only when width is non-zero. Both
        // are in dp and are converted with dp2px, for example 21 dp for img_jiexi.
        if (width != 0) {
            rTextView.setIconNormal(mContext.getResources().getDrawable(res));
            rTextView.setIconWidth(DensityUtil.dp2px(mContext, width));
            rTextView.setIconHeight(DensityUtil.dp2px(mContext, height));
        } else {
            // Rows are recycled, so the no-icon states reset the icon here rather than leave one
            // set by an earlier bind.
            rTextView.setNoIcon();
        }
    }
}
