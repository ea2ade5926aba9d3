/*
 * Binds exam-paper cards with a title, a "人做过" count whose number is red, and a status button. An
 * item.type of "0" selects the white background and hides the tuijian tag, while any other type
 * gets the alternate background and shows the tag. is_free and do_type together choose the
 * button's text, colors and icon, which setStatus applies.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.PapersListBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Describe：
 * 精准模考
 */
public class JingZhunAdapter extends MyQuickAdapter<PapersListBean, BaseViewHolder> {

    private String urlLnzt = "https://static.example/mini/icon_jzmy.png";
    private int type;
    public JingZhunAdapter(int type) {
        super(R.layout.item_jzmy_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PapersListBean item) {
        ConstraintLayout cl_back = helper.getView(R.id.cl_back);
        cl_back.setBackground(mContext.getResources().getDrawable(item.type.equals("0")?R.drawable.round_10_white_bg:R.drawable.round_10_kqmj_bg));

        helper.setText(R.id.tv_lnzt_name, item.title);
        // With click 128 the text is "128人做过" and the range 0 to 3 colors just "128".
        helper.setText(R.id.tv_lnzt_desc, FontUtils.setTextColor(item.click + "人做过", mContext.getResources().getColor(R.color.color_EC4124), 0, String.valueOf(item.click).length()));
        helper.setVisible(R.id.tv_lnzt_tuijian, !item.type.equals("0"));

        RTextView textView4 = helper.getView(R.id.textView4);
        ImageView iv_lnzt_img = helper.getView(R.id.iv_lnzt_img);
        // Every card shows the same default image, which also serves as its placeholder.
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_default_image, iv_lnzt_img, R.mipmap.img_default_image);
          // With is_free 0, do_type 0 gives "去学习", 1 gives "重做" and any other value gives "继续",
          // all without an icon.
          if (item.is_free == 0) {
              if (item.do_type == 0){//未做过的试卷
                  setStatus(textView4, "去学习", R.color.window_default_bg, R.color.color_C99273, R.color.color_C99273, R.mipmap.arrow_next_b, 0, 0);
              }else  if (item.do_type == 1){//做过的试卷
                  setStatus(textView4, "重做", R.color.window_default_bg, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
              }else {
                  setStatus(textView4, "继续", R.color.window_default_bg, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
              }
          } else if (item.is_free == 1) {
              // With is_free 1, type "0" shows a grey "解锁"; other types show no text, only the
              // img_jiexi icon at 21 by 21 dp.
              if (item.type.equals("0")){
                  setStatus(textView4, "解锁", R.color.window_default_bg,R.color.color_BFBCBB, R.color.color_BFBCBB, R.mipmap.arrow_next_b, 0, 0);
              }else {
                  // Inside this branch type is never "0", so both ternaries resolve to
                  // window_default_bg.
                  setStatus(textView4, "", R.color.window_default_bg, item.type.equals("0")? R.color.color_FDF6EA:R.color.window_default_bg, item.type.equals("0")? R.color.color_FDF6EA:R.color.window_default_bg, R.mipmap.img_jiexi, 21, 21);
              }
          } else if (item.is_free == 2) {
              // is_free 2 shows the price after a "￥" sign; any other is_free value leaves the
              // button unchanged here.
              setStatus(textView4, "￥" + item.price, R.color.window_default_bg, R.color.color_C99273, R.color.color_C99273, R.mipmap.arrow_next_b, 0, 0);
          }
    }


    /**
     * 设置状态按钮的文字、文字颜色、边框颜色、背景颜色和图标；width为0时不显示图标
     */
    private void setStatus(RTextView rTextView, String content, int textColor, int normaltextColor, int normalborderColor, int resid, int width, int height) {
        // The three colors are applied in order: the first to the text, the second to the border
        // and the third to the background.
        rTextView.setText(content);
        rTextView.setTextColor(mContext.getResources().getColor(textColor));
        rTextView.setBorderColorNormal(mContext.getResources().getColor(normaltextColor));
        rTextView.setBackgroundColorNormal(mContext.getResources().getColor(normalborderColor));

        // A width of 0 means no icon and resid is ignored; otherwise, for example, 21 and 21 each
        // become dp2px(21) pixels.
        if (width != 0) {
            Drawable normalResIcon = mContext.getResources().getDrawable(resid);
            rTextView.setIconNormal(normalResIcon);
            rTextView.setIconWidth(DensityUtil.dp2px(mContext, width));
            rTextView.setIconHeight(DensityUtil.dp2px(mContext, height));
        } else {
            rTextView.setNoIcon();
        }

    }


}
