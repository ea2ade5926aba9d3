/*
 * Draws one answer option per row: a "key.value" text line, or the key plus an image when the
 * value holds a link, and a marker icon chosen from the option's type, type_id, isChoose, isRight
 * and isKaoShi.
 */
package com.renvenia.bdyitiku.module.assessment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.bdyitiku.bean.QuestionChildBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CommonAnswerChildAdapter1 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    public CommonAnswerChildAdapter1() {
        super(R.layout.item_anwser_sheet_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {

        ImageView ivImage =helper.getView(R.id.iv_image_ad);
        ImageView ivAd =helper.getView(R.id.iv_ad);
        TextView tvYatiCount =helper.getView(R.id.tv_yati_count);
        // The text size is read from the "CONSTANT_FONT_SIZE" preference on every bind, falling
        // back to 18 when it is unset.
        tvYatiCount.setTextSize(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18));
        if (item.value.contains("http")) {
            ivAd.setVisibility(View.VISIBLE);
            tvYatiCount.setText(item.key + ".");
            String url = null;
            // The URL is the text between the first and last single quote, or else double quote,
            // e.g. value "<img src='U'>" yields "U"; a value without quotes is used whole.
            if (item.value.contains("'")){
                url = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            }else if (item.value.contains("\"")) {
                url = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            }else {
                url = item.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, ivAd, 0);
        } else {
            ivAd.setVisibility(View.GONE);
            tvYatiCount.setText(item.key + "." + item.value);
        }


        // Single-choice marker: a chosen option shows img_line when isKaoShi or isRight is set and
        // img_home_kqzl otherwise; an unchosen one has its background cleared so a recycled view
        // drops its old marker.
        if (item.type.equals("1") || item.type_id.equals("1")) {

            if (item.isChoose) {

                ivImage.setBackgroundResource(item.isKaoShi || item.isRight ? R.mipmap.img_line : R.mipmap.img_home_kqzl);
            } else {
                ivImage.setBackgroundResource(0);
            }

        } else if (item.type.equals("2") || item.type_id.equals("2")) {

            // Multiple choice first sets the unchosen marker, then replaces it when the option is
            // chosen.
            ivImage.setBackgroundResource(R.mipmap.img_guanbi_blue);

            if (item.isChoose) {

                ivImage.setBackgroundResource(item.isKaoShi || item.isRight ? R.mipmap.img_khgf : R.mipmap.img_genxue1);
            }

        }


    }

}
