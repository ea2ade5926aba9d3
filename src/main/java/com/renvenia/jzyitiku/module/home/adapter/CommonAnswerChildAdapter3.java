/*
 * Binds one answer option per row on MyQuickAdapter: the key goes into tv_shunxu, and the value is
 * shown as text or, if it contains "http", loaded as an image. The text size comes from values
 * read through SPUtil and is applied before the content is set. Styling depends only on isJieXi,
 * isChoose and isRight. In isJieXi mode a chosen row shows a right or wrong background and tick;
 * otherwise a chosen row only gets the highlighted background.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.jzyitiku.bean.QuestionChildBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CommonAnswerChildAdapter3 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {
    /**
     * Filled when a holder is created and overwritten from the bound holder at the start of each
     * convert.
     */
    TextView rv_item_content, tv_shunxu;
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
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView img_status = helper.getView(R.id.img_status);
        ConstraintLayout rl_back = helper.getView(R.id.rl_back);
        // use the text views of the holder being bound, not the last created one
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);

        // The stored size is converted to pixels with the stored density and applied as raw
        // pixels, so the view does not scale it again.
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));


        // The URL is cut from between the first and last matching quote marks. For <img src="P">
        // this yields P; a value with no quote is the URL itself.
        if (item.value.contains("http")) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String url;
            // Single quotes are checked first, so a value holding both kinds is cut at the single
            // quotes. A value with only one quote mark of the kind found yields an empty URL.
            if (item.value.contains("'")) {
                url = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else if (item.value.contains("\"")) {
                url = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            } else {
                url = item.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }


        // No later branch changes the text colour, so every option shows colour_22 text whatever
        // its state.
        color = mContext.getResources().getColor(R.color.color_22);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);

        // Example in isJieXi mode: a chosen option with isRight false gets drawable_qianlv_8 and a
        // visible img_honggou. An option that is not chosen gets drawable_ic_save and a hidden
        // tick.
        if (item.isJieXi) {
            rl_back.setBackgroundResource(R.drawable.drawable_ic_save);
            img_status.setVisibility(item.isChoose == false ? View.GONE : View.VISIBLE);
            if (item.isChoose) {
                rl_back.setBackgroundResource(item.isRight ? R.drawable.drawable_qianlv_8_ai : R.drawable.drawable_qianlv_8);
                img_status.setBackgroundResource(item.isRight ? R.mipmap.img_lvgou : R.mipmap.img_honggou);
            }
        } else {
            // Outside isJieXi mode there is no verdict. Only the background marks the choice, and
            // img_status visibility is not changed here.
            rl_back.setBackgroundResource(item.isChoose ? R.drawable.drawable_qianlv_8_ai : R.drawable.drawable_ic_save);
        }


    }
}
