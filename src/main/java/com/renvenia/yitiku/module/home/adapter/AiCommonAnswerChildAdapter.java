/*
 * Binds one answer option of a question into item_common_answer_child_layout1. The option key goes
 * into tv_shunxu, and the value is shown either as text or, when it holds a link, as an image
 * loaded from a URL cut out of it. Each bind then picks the text colours, a rounded background and
 * a status icon from the item's status, type, isChoose, isRight and isKaoShi flags. Last, it sizes
 * both texts from the font settings stored through SPUtil.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CustomLinearLayout;

/**
 * 封装adapter适配器
 */
public class AiCommonAnswerChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, com.chad.library.adapter.base.BaseViewHolder> {

    public AiCommonAnswerChildAdapter() {
        super(R.layout.item_common_answer_child_layout1);
    }

    /**
     * These fields are shared by all holders and point at the views of whichever holder was last
     * created or bound, so convert reassigns them before touching them.
     */
    TextView rv_item_content;
    TextView tv_shunxu;

    @Override
    public com.chad.library.adapter.base.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.chad.library.adapter.base.BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = viewHolder.getView(R.id.web_item_content);
        tv_shunxu = viewHolder.getView(R.id.tv_shunxu);

        return viewHolder;
    }

    /**
     * Holds the color_22 value resolved on the latest bind.
     */
    int color;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        // 复用的ViewHolder需要取自身的控件
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        ImageView itemImge = helper.getView(R.id.iv_img);
        ImageView mImg_status = helper.getView(R.id.img_status);
        CustomLinearLayout itemLayot = helper.getView(R.id.rl_back);
        // Any value containing "http" is treated as an image, and the text view is cleared so a
        // recycled holder keeps no old option text.
        if (item.value.contains("http")){
            itemImge.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String imageUrl = item.value;
            if (imageUrl.contains("'")){
                imageUrl = imageUrl.substring(item.value.indexOf("'"), item.value.lastIndexOf("'"));
                imageUrl = imageUrl.replace("'","");
            }else if (imageUrl.contains("\"")) {
                imageUrl = imageUrl.substring(item.value.indexOf("\""), item.value.lastIndexOf("\""));
                imageUrl = imageUrl.replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext,imageUrl,itemImge,0);

        }else{
            // The image is hidden again for text options, since the holder may have shown an image
            // before.
            itemImge.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }

        rv_item_content.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.white));
        // color_22 is the default text colour for both views, and the status icon is hidden. The
        // branches below override them.
        color = mContext.getResources().getColor(R.color.color_22);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);
        mImg_status.setVisibility(View.GONE);
        // Statuses "-1" and "2" show only the selection, with no right or wrong marking. A chosen
        // option turns light green, and its text turns blue only when its type is "1".
        if (item.status.equals("-1") || item.status.equals("2")) {
            rv_item_content.setTextColor(item.isChoose && (item.type.equals("1")) ? mContext.getResources().getColor(R.color.color_0C9EEC) : color);
            tv_shunxu.setTextColor(item.isChoose && (item.type.equals("1")) ? mContext.getResources().getColor(R.color.color_0C9EEC) : color);

            if (item.type.equals("1")) {
                itemLayot.setBackgroundResource(item.isChoose ? R.drawable.drawable_qianlv_8 : R.drawable.drawable_hui_8);
            } else if (item.type.equals("2")) {
                itemLayot.setBackgroundResource(item.isChoose ? R.drawable.drawable_qianlv_8 : R.drawable.drawable_hui_8);
            }
        } else {
            // Any other status shows the graded result for a chosen option: blue when isKaoShi or
            // isRight is set, red otherwise. Unchosen options keep color_22.
            if (item.isChoose) {
                if (item.isKaoShi) {
                    tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.color_0C9EEC));
                    rv_item_content.setTextColor(mContext.getResources().getColor(R.color.color_0C9EEC));
                } else {
                    tv_shunxu.setTextColor(item.isRight ? mContext.getResources().getColor(R.color.color_0C9EEC) : mContext.getResources().getColor(R.color.color_FF302F));
                    rv_item_content.setTextColor(item.isRight ? mContext.getResources().getColor(R.color.color_0C9EEC) : mContext.getResources().getColor(R.color.color_FF302F));
                }
            }
            // The background and icon follow the same rule as the text colour. isKaoShi keeps the
            // icon hidden; otherwise a chosen right option shows img_lugou1 and a wrong one shows
            // img_hongcha2. Types other than "1" and "2" leave the background as the holder had
            // it.
            if (item.type.equals("1")) {
                itemLayot.setBackgroundResource(R.drawable.drawable_hui_8);
                if (item.isChoose) {
                    itemLayot.setBackgroundResource(item.isKaoShi ? R.drawable.drawable_qianlv_8_ai : item.isRight ? R.drawable.drawable_qianlv_8_ai : R.drawable.drawable_qianhong_8);
                    mImg_status.setBackgroundResource(item.isKaoShi ? R.mipmap.img_lugou1 : item.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2);
                    mImg_status.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                }
            } else if (item.type.equals("2")) {
                // Type "2" resets to grey first, so an unchosen option on a recycled holder shows
                // grey without an icon.
                itemLayot.setBackgroundResource(R.drawable.drawable_hui_8);
                if (item.isChoose) {
                    itemLayot.setBackgroundResource(item.isKaoShi ? R.drawable.drawable_qianlv_8_ai : item.isRight ? R.drawable.drawable_qianlv_8_ai : R.drawable.drawable_qianhong_8);
                    mImg_status.setBackgroundResource(item.isKaoShi ? R.mipmap.img_lugou1 : item.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2);
                    mImg_status.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                }
            }
        }

        // Both texts are resized on every bind. The stored CONSTANT_FONT_SIZE is converted from sp
        // to pixels with the stored SCALEDDENSITY, and the result is applied with COMPLEX_UNIT_PX.
        tv_shunxu.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"),
                SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"),
                SPUtil.getFloat(mContext, "SCALEDDENSITY")));
    }

}
