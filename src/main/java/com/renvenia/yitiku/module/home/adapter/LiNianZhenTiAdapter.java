/*
 * Binds PapersListBean papers into item_lnzt_layout cards and picks the action button's text,
 * colors and icon from is_free, do_type and item.type. The constructor's type picks one of two
 * fixed icon addresses for every row, while item.type, "0" or not, picks the card background and
 * whether tv_lnzt_tuijian shows. convert chooses the button state and hands it to setStatus, which
 * applies text, border, background and icon in one place.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PapersListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;

public class LiNianZhenTiAdapter extends MyQuickAdapter<PapersListBean, BaseViewHolder> {
    private String urlLnzt = "https://cdn.example/images/mini/icon_lnzt.png";
    private String urlKqmj = "https://cdn.example/images/mini/icon_kqcc.png";
    /**
     * Adapter-wide mode fixed at construction: 1 selects urlLnzt, any other value selects urlKqmj.
     */
    private int type;

    public LiNianZhenTiAdapter(int type) {
        super(R.layout.item_lnzt_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PapersListBean item) {
        // item.type must be non-null, since equals is called on it here and again below; "0" gives
        // the kqmj background, anything else the gray one.
        helper.getView(R.id.cl_back).setBackground(item.type.equals("0") ? mContext.getResources().getDrawable(R.drawable.round_10_kqmj_bg) :
                mContext.getResources().getDrawable(R.drawable.round_10_gray_bg));
        helper.setText(R.id.tv_lnzt_name, item.title);
        // Colors only the leading count: for click 120 the text is 120人做过 and the colored range is
        // 0 to 3.
        helper.setText(R.id.tv_lnzt_desc, FontUtils.setTextColor(item.click + "人做过", mContext.getResources().getColor(R.color.color_EC4124), 0, String.valueOf(item.click).length()));
        helper.setVisible(R.id.tv_lnzt_tuijian, !item.type.equals("0"));
        RTextView rTextView = helper.getView(R.id.textView4);
        ImageView imageView = helper.getView(R.id.iv_lnzt_img);
        ImageLoadUtil.loadImg(mContext, type == 1 ? urlLnzt : urlKqmj, imageView, R.mipmap.img_lnzt);
        // For is_free 0, do_type 0 shows a red 去学习, 1 shows 重做 and any other value 继续, both
        // orange; is_free outside 0 to 2 calls no setStatus, so the button keeps what it showed
        // when last bound.
        if (item.is_free == 0) {
            if (item.do_type == 0) {
                setStatus(rTextView, "去学习", R.color.white, R.color.color_FF302F, R.color.color_FF302F, R.mipmap.arrow_next_b, 0, 0);
            } else if (item.do_type == 1) {
                setStatus(rTextView, "重做", R.color.white, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
            } else {
                setStatus(rTextView, "继续", R.color.white, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
            }
        } else if (item.is_free == 1) {
            if (item.type.equals("0")) {
                setStatus(rTextView, "解锁", R.color.white, R.color.color_C59558, R.color.color_C59558, R.mipmap.arrow_next_b, 0, 0);
            } else {
                // Reached only when type is not "0", so both ternaries pick white: the button
                // becomes an empty white box showing img_jiesuo at 21 by 21 dp.
                setStatus(rTextView, "", R.color.white, item.type.equals("0") ? R.color.color_FDF6EA : R.color.white,
                        item.type.equals("0") ? R.color.color_FDF6EA : R.color.white, R.mipmap.img_jiesuo, 21, 21);
            }
        } else if (item.is_free == 2) {
            // Shows ￥ followed by price as Java turns it into text, on a red button.
            setStatus(rTextView, "￥" + item.price, R.color.white, R.color.color_FF302F, R.color.color_FF302F, R.mipmap.arrow_next_b, 0, 0);
        }
    }

    /**
     * 设置卡片样式
     */
    private void setStatus(RTextView rTextView, String text, int colorTextId, int colorBoldId, int colorBgId, int iconId, int width, int height) {
        rTextView.setText(text);
        rTextView.setTextColor(mContext.getResources().getColor(colorTextId));
        rTextView.setBorderColorNormal(mContext.getResources().getColor(colorBoldId));
        rTextView.setBackgroundColorNormal(mContext.getResources().getColor(colorBgId));
        // width doubles as the icon switch: 0 calls setNoIcon and ignores iconId, and any other
        // value draws iconId at width by height dp converted to pixels.
        if (width != 0) {
            rTextView.setIconNormal(mContext.getResources().getDrawable(iconId));
            rTextView.setIconWidth(DensityUtil.dp2px(mContext, width));
            rTextView.setIconHeight(DensityUtil.dp2px(mContext, height));
        } else {
            rTextView.setNoIcon();
        }
    }
}
