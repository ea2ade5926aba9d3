/*
 * Binds each answer option into an item_anwser_sheet_child_layout2 row, showing its key beside
 * either its text or an image taken from its value. Once the content is set, convert chooses the
 * text colours, the rc_lnzk background and the img_change marker from the option's status, type,
 * isChoose, isKaoShi and isRight, then applies a font size read from SPUtil. The two TextView
 * fields are shared by every row, and each convert call points them at the views of the row being
 * bound.
 */
package com.renvenia.jjyitiku.module.home.adapter;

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
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CommonAnswerChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    TextView rv_item_content;
    TextView tv_shunxu;
    int color;

    public CommonAnswerChildAdapter() {
        super(R.layout.item_anwser_sheet_child_layout2);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = viewHolder.getView(R.id.tv_yati_count);
        tv_shunxu = viewHolder.getView(R.id.tv_name3);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        // Precondition: item.value, item.status and item.type must be non-null, since convert
        // calls methods on all three.
        rv_item_content = helper.getView(R.id.tv_yati_count);
        tv_shunxu = helper.getView(R.id.tv_name3);
        ImageView iv_ad = helper.getView(R.id.iv_ad);

        ImageView img_change = helper.getView(R.id.img_change);
        ConstraintLayout rc_lnzk = helper.getView(R.id.rc_lnzk);
        // Hidden first because views are recycled; only the chosen, non-isKaoShi path of the final
        // else branch shows it again.
        img_change.setVisibility(View.GONE);

        // A value containing "http" is treated as markup holding a quoted image URL. The image is
        // shown and the content text is cleared.
        if (item.value.contains("http")) {
            iv_ad.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            // Extract the image URL from the quoted attribute value
            String str;
            if (item.value.contains("'")) {
                // For a value of <img src='P'>, the substring runs from the first quote up to but
                // not including the last, giving 'P, and the replace strips that quote to leave P;
                // a value with a single quote character yields an empty string.
                str = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else if (item.value.contains("\"")) {
                str = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            } else {
                str = item.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext, str, iv_ad, 0);
        } else {
            iv_ad.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }

        rv_item_content.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
        tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));

        // color_1AB07D is the base colour for both texts; the branches below override it only for
        // chosen options.
        color = mContext.getResources().getColor(R.color.color_1AB07D);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);
        // Status "-1" or "2": a chosen option of type "1" gets color_039966 text and every other
        // option keeps the base colour; types "1" and "2" get drawable_progress_qianti when chosen
        // and drawable_green otherwise, and img_change stays hidden because this branch never
        // shows it.
        if (item.status.equals("-1") || item.status.equals("2")) {
            rv_item_content.setTextColor(item.isChoose && item.type.equals("1") ? mContext.getResources().getColor(R.color.color_039966) : color);
            tv_shunxu.setTextColor(item.isChoose && item.type.equals("1") ? mContext.getResources().getColor(R.color.color_039966) : color);
            if (item.type.equals("1")) {
                rc_lnzk.setBackgroundResource(item.isChoose ? R.drawable.drawable_progress_qianti : R.drawable.drawable_green);
            } else if (item.type.equals("2")) {
                rc_lnzk.setBackgroundResource(item.isChoose ? R.drawable.drawable_progress_qianti : R.drawable.drawable_green);
            }
        } else {

            // Any other status: a chosen option gets color_039966 when isKaoShi or isRight is set
            // and color_FF0A30 otherwise, while an unchosen option keeps the base colour.
            if (item.isChoose) {
                if (item.isKaoShi) {
                    tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.color_039966));
                    rv_item_content.setTextColor(mContext.getResources().getColor(R.color.color_039966));
                } else {
                    tv_shunxu.setTextColor(item.isRight ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));
                    rv_item_content.setTextColor(item.isRight ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));
                }
            }
            // Type "1" resets to green first; the marker is set only for chosen options.
            if (item.type.equals("1")) {
                rc_lnzk.setBackgroundResource(R.drawable.drawable_green);

                if (item.isChoose) {
                    // Example: a chosen option with isKaoShi false and isRight false ends with
                    // drawable_progress_orange and a visible img_change drawn with img_home_mkds,
                    // while isKaoShi true gives drawable_progress_qianti and keeps img_change
                    // hidden; types other than "1" and "2" leave rc_lnzk's background unchanged.
                    rc_lnzk.setBackgroundResource(item.isKaoShi ? R.drawable.drawable_progress_qianti : (item.isRight ? R.drawable.drawable_progress_qianti : R.drawable.drawable_progress_orange)); // 选择
                    img_change.setBackgroundResource(item.isKaoShi ? R.mipmap.img_liniankaoshi_bj : (item.isRight ? R.mipmap.img_liniankaoshi_bj : R.mipmap.img_home_mkds));
                    img_change.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                }

            } else if (item.type.equals("2")) {
                rc_lnzk.setBackgroundResource(R.drawable.drawable_green);
                if (item.isChoose) {

                    rc_lnzk.setBackgroundResource(item.isKaoShi ? R.drawable.drawable_progress_qianti : (item.isRight ? R.drawable.drawable_progress_qianti : R.drawable.drawable_progress_orange)); // 选择
                    img_change.setBackgroundResource(item.isKaoShi ? R.mipmap.img_liniankaoshi_bj : (item.isRight ? R.mipmap.img_liniankaoshi_bj : R.mipmap.img_home_mkds));
                    img_change.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                }
            }
        }
        // The size is the pixel value DensityUtil.sp2px returns for the stored CONSTANT_FONT_SIZE
        // and SCALEDDENSITY, applied with COMPLEX_UNIT_PX; both values are read again on every
        // bind.
        tv_shunxu.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
    }
}
