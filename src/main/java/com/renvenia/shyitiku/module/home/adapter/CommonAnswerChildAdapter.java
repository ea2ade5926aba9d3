/*
 * Binds each answer option of a question to a row, showing the option key beside either its text
 * or, when the value holds "http", an image loaded from a URL cut out of the value. convert then
 * sets the text colour, the row background and the img_change marker from status, type, isChoose,
 * isKaoShi and isRight. Last, it sizes both texts from the font size saved through SPUtil. The two
 * TextView fields are shared by all rows and are reassigned at the start of each convert call.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * 答案适配器
 */
public class CommonAnswerChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    /**
     * Shared by all rows. Each convert call points them at the holder being bound, so they refer
     * to the current row only while that call runs.
     */
    TextView tv_shunxu,rv_item_content;

    public CommonAnswerChildAdapter() {
        super(R.layout.item_anwser_sheet_child_layout2);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both views are looked up here and again in convert for the holder being bound.
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = viewHolder.getView(R.id.tv_yati_count);
        tv_shunxu = viewHolder.getView(R.id.tv_name3);
        return viewHolder;
    }

    /**
     * Holds the 1AB07D default text colour. It is rewritten on every bind and read again inside
     * the status branches.
     */
    int color;

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        rv_item_content = helper.getView(R.id.tv_yati_count);
        tv_shunxu = helper.getView(R.id.tv_name3);
        ImageView ivAd = helper.getView(R.id.iv_ad);
        ImageView img_change = helper.getView(R.id.img_change);
        ConstraintLayout layout = helper.getView(R.id.rc_lnzk);

        // A value containing "http" is treated as an image option: the key stays, the text is
        // cleared and iv_ad is shown. Otherwise iv_ad is hidden, so a reused row does not keep an
        // earlier image.
        if (item.value.contains("http")) {
            ivAd.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String url;
            // Single quotes take precedence. A value with no quote is used whole as the URL.
            if (item.value.contains("'")) {
                int indexStart = item.value.indexOf("'");
                int indexEnd = item.value.lastIndexOf("'");
                // For a value of the form x='P' y, the slice runs from the first quote up to the
                // last one, giving 'P, and replace drops the quote, leaving P. A value with only
                // one single quote makes start equal end, so the URL is empty.
                url = item.value.substring(indexStart, indexEnd).replace("'", "");
            } else {
                int indexStart = item.value.indexOf("\"");
                int indexEnd = item.value.lastIndexOf("\"");
                url = indexStart < 0 ? item.value : item.value.substring(indexStart, indexEnd).replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, ivAd, 0);
        } else {
            ivAd.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }

        // Both calls are replaced straight after by 1AB07D, which is the colour every row starts
        // from before the status checks.
        rv_item_content.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
        tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
        color = mContext.getResources().getColor(R.color.color_1AB07D);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);

        // status and type must be non-null, since equals is called on them. For status "-1" or
        // "2", text turns 039966 only when a type "1" option is chosen. Chosen rows get the qianti
        // background, others green, and img_change stays hidden.
        img_change.setVisibility(View.GONE);
        if (item.status.equals("-1") || item.status.equals("2")) {
            // Example: with status "2", type "2" and the option chosen, the text stays 1AB07D
            // because only type "1" switches to 039966, and the background becomes qianti.
            rv_item_content.setTextColor((item.isChoose && item.type.equals("1")) ? mContext.getResources().getColor(R.color.color_039966) : color);
            tv_shunxu.setTextColor((item.isChoose && item.type.equals("1")) ? mContext.getResources().getColor(R.color.color_039966) : color);
            if (item.type.equals("1")) {
                layout.setBackgroundResource(item.isChoose ? R.drawable.drawable_progress_qianti : R.drawable.drawable_green);
            } else if (item.type.equals("2")) {
                layout.setBackgroundResource(item.isChoose ? R.drawable.drawable_progress_qianti : R.drawable.drawable_green);
            }
        } else {
            // For any other status, only a chosen option is recoloured. It is always 039966 when
            // isKaoShi is set; otherwise it is 039966 when right and FF0A30 when wrong. Unchosen
            // options keep 1AB07D.
            if (item.isChoose) {
                if (item.isKaoShi) {
                    tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.color_039966));
                    rv_item_content.setTextColor(mContext.getResources().getColor(R.color.color_039966));
                } else {
                    tv_shunxu.setTextColor(item.isRight ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));
                    rv_item_content.setTextColor(item.isRight ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));
                }
            }

            // Type "1" resets to green with the icon hidden first, then changes them when the
            // option is chosen.
            if (item.type.equals("1")) {
                layout.setBackgroundResource(R.drawable.drawable_green);
                if (item.isChoose) {
                    // Example: chosen, with isKaoShi false and isRight false, gives the orange
                    // background, the img_home_kqzl marker and a visible img_change. With isKaoShi
                    // true, the row gets qianti and the marker stays hidden.
                    layout.setBackgroundResource((item.isKaoShi || item.isRight) ? R.drawable.drawable_progress_qianti : R.drawable.drawable_progress_orange);
                    img_change.setBackgroundResource((item.isKaoShi || item.isRight) ? R.mipmap.img_lianxikf : R.mipmap.img_home_kqzl);
                    img_change.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                }
            } else if (item.type.equals("2")) {
                // Type "2" follows the same rules as type "1". Any other type sets no background
                // in this branch.
                layout.setBackgroundResource(R.drawable.drawable_green);
                if (item.isChoose) {
                    layout.setBackgroundResource((item.isKaoShi || item.isRight) ? R.drawable.drawable_progress_qianti : R.drawable.drawable_progress_orange);
                    img_change.setBackgroundResource((item.isKaoShi || item.isRight) ? R.mipmap.img_lianxikf : R.mipmap.img_home_kqzl);
                    img_change.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                }
            }
        }
        // Both sizes come from DensityUtil.sp2px applied to the stored CONSTANT_FONT_SIZE and
        // SCALEDDENSITY. They are passed in pixel units, so they follow the saved setting rather
        // than the layout's size.
        tv_shunxu.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
    }
}
