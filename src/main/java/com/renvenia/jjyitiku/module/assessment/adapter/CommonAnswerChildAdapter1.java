/*
 * Draws one answer option. It shows the key and text, or the key and an image when the text holds
 * a link. A mark is chosen from the option's type, type_id and its choose and right flags, which
 * AssesmentAnswerAdapter.getTi sets.
 */
package com.renvenia.jjyitiku.module.assessment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CommonAnswerChildAdapter1 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    public CommonAnswerChildAdapter1() {
        super(R.layout.item_anwser_sheet_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView iv_image_ad = helper.getView(R.id.iv_image_ad);
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        TextView tv_yati_count = helper.getView(R.id.tv_yati_count);
        // Text size comes from the stored CONSTANT_FONT_SIZE preference, or 18 when it is unset.
        tv_yati_count.setTextSize(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18));
        // Any value that contains "http" is treated as an image, so only the key is shown as text.
        if (item.value.contains("http")) {
            iv_ad.setVisibility(View.VISIBLE);
            tv_yati_count.setText(item.key + ".");
            // Image URL is taken from between the quotes of the option's markup
            String url = (item.value.contains("'") ? item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "") : item.value.contains("\"") ? item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "") : item.value);
            ImageLoadUtil.loadImgCenterInside(mContext, url, iv_ad, 0);
        } else {
            iv_ad.setVisibility(View.GONE);
            tv_yati_count.setText(item.key + "." + item.value);
        }
        // Single-choice style: a chosen option gets img_line when isKaoShi or isRight is set, and
        // img_home_kqzl otherwise. An unchosen option has its background cleared.
        if (item.type.equals("1") || item.type_id.equals("1")) {
            if (item.isChoose) {
                iv_image_ad.setBackgroundResource(item.isKaoShi || item.isRight ? R.mipmap.img_line : R.mipmap.img_home_kqzl);
            } else {
                iv_image_ad.setBackgroundResource(0);
            }
        } else if (item.type.equals("2") || item.type_id.equals("2")) {
            // Multiple-choice style gives every option img_guanbi_blue and replaces it only for
            // chosen ones. Options of any other type get no background here.
            iv_image_ad.setBackgroundResource(R.mipmap.img_guanbi_blue);
            if (item.isChoose)
                iv_image_ad.setBackgroundResource(item.isKaoShi || item.isRight ? R.mipmap.img_khgf : R.mipmap.img_genxue1);
        }

    }
}
