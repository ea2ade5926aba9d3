/*
 * Draws one answer option: its key with either text or an image taken from the value, plus a
 * marker chosen from type, type_id, isChoose, isRight and isKaoShi. These bean fields are filled
 * beforehand, for example by getTi in AssesmentAnswerAdapter.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CommonAnswerChildAdapter1 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {
    public CommonAnswerChildAdapter1() {
        super(R.layout.item_anwser_sheet_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView ivImageAd = helper.getView(R.id.iv_image_ad);
        ImageView ivAd = helper.getView(R.id.iv_ad);
        TextView tvYatiCount = helper.getView(R.id.tv_yati_count);

        // Text size comes from the saved CONSTANT_FONT_SIZE preference, defaulting to 18;
        // setTextSize treats the value as sp.
        tvYatiCount.setTextSize(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18));

        // A value containing "http" is treated as image markup. The URL is the text between the
        // first and last quote, so "<img src='U'>" loads U. A value with no quote is used as the
        // URL itself.
        if (item.value.contains("http")) {
            ivAd.setVisibility(View.VISIBLE);
            tvYatiCount.setText(item.key + ".");
            String imgUrl = item.value;
            if (item.value.contains("'")){
                imgUrl = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("\'", "");
            }else if (item.value.contains("\"")) {
                imgUrl = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext,imgUrl,ivAd,0);
        } else {
            ivAd.setVisibility(View.GONE);
            tvYatiCount.setText(item.key + "." + item.value);
        }

        // type is tested before type_id, so an option with type "1" is drawn as single choice
        // whatever its type_id. A chosen option shows img_lfg when isKaoShi or isRight holds, else
        // img_home_hot; an unchosen one has its background cleared with 0.
        if (item.type.equals("1") || item.type_id.equals("1")) {
            if (item.isChoose) {
                ivImageAd.setBackgroundResource(item.isKaoShi || item.isRight ? R.mipmap.img_lfg : R.mipmap.img_home_hot);
            } else {
                ivImageAd.setBackgroundResource(0);
            }
        } else if (item.type.equals("2") || item.type_id.equals("2")) {
            // Multiple choice first sets every option to img_gdtq. Chosen options are then
            // switched to img_kf, or to img_fx when neither isKaoShi nor isRight holds.
            ivImageAd.setBackgroundResource(R.mipmap.img_gdtq);
            if (item.isChoose) {
                ivImageAd.setBackgroundResource(item.isKaoShi || item.isRight ? R.mipmap.img_kf : R.mipmap.img_fx);
            }
        }
    }
}
