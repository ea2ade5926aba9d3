/*
 * Binds one answer option per row with the key in a badge and the value as text or as an image,
 * like CommonAnswerChildAdapter, but marks state through drawable backgrounds instead of colours.
 * When isJieXi is set, a chosen option shows whether it is right; without it, only whether it was
 * chosen.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CustomLinearLayout;

public class CommonAnswerChildAdapter3 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    /**
     * Reassigned for each created holder and again on each bind; they refer to the current row
     * only during one convert call.
     */
    TextView rv_item_content;
    TextView tv_shunxu;
    int color;

    public CommonAnswerChildAdapter3() {
        super(R.layout.item_common_answer_child_layout1);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = baseViewHolder.getView(R.id.web_item_content);
        tv_shunxu = baseViewHolder.getView(R.id.tv_shunxu);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean bean) {
        // use the views of the holder being bound, not of the last created one
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView img_status = helper.getView(R.id.img_status);
        CustomLinearLayout ll_back = helper.getView(R.id.rl_back);
        // Only the content view takes the stored size, converted to raw pixels; the badge keeps
        // the size from the layout.
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        // Expects the same quoted URL form as CommonAnswerChildAdapter: the text between the first
        // and last quote becomes the image URL, and a value with no quote is the URL itself.
        if (bean.value.contains("http")) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(bean.key);
            rv_item_content.setText("");
            String imgUrl;
            if (bean.value.contains("'")) {
                imgUrl = bean.value.substring(bean.value.indexOf("'"), bean.value.lastIndexOf("'")).replace("'", "");
            } else if (bean.value.contains("\"")) {
                imgUrl = bean.value.substring(bean.value.indexOf("\""), bean.value.lastIndexOf("\"")).replace("\"", "");
            } else {
                imgUrl = bean.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext, imgUrl, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(bean.key);
            rv_item_content.setText(bean.value);
        }
        // Both texts get color_22 on every bind and nothing below recolours them, so correctness
        // shows only through background and icon.
        color = mContext.getResources().getColor(R.color.color_22);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);
        //答案样式
        if (bean.isJieXi) {
            // Starts from drawable_hui_8 with the icon shown only for a chosen option; a chosen
            // option then gets drawable_qianlv_8 with img_lugou1 if isRight, or
            // drawable_qianhong_8 with img_hongcha2 if not.
            ll_back.setBackgroundResource(R.drawable.drawable_hui_8);
            img_status.setVisibility(bean.isChoose ? View.VISIBLE : View.GONE);
            if (bean.isChoose) {
                ll_back.setBackgroundResource(bean.isRight ? R.drawable.drawable_qianlv_8 : R.drawable.drawable_qianhong_8);
                img_status.setBackgroundResource(bean.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2);
            }
        } else {
            // Without isJieXi a chosen option gets drawable_qianlv_8 and any other drawable_hui_8,
            // whether or not it is right.
            ll_back.setBackgroundResource(!bean.isChoose ? R.drawable.drawable_hui_8 : R.drawable.drawable_qianlv_8);
        }
    }


}
