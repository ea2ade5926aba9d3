/*
 * Binds one answer option per row: its key goes into tv_shunxu, and its value is shown either as
 * text or, when it looks like a quoted image tag, as an image loaded into iv_img with the text
 * cleared. Both labels are then reset to colour_22, and status, type, isChoose, isKaoShi and
 * isRight choose the text colours, the rl_back background and the img_status tick. Finally both
 * labels get a text size built from two values read through SPUtil on every bind. The two
 * text-view fields are filled in onCreateViewHolder and overwritten at the start of each convert,
 * so during a bind they point at the row being bound.
 */
package com.renvenia.jzyitiku.module.home.adapter;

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
import com.renvenia.jzyitiku.bean.QuestionChildBean;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CommonAnswerChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {
    /**
     * Set when a holder is created and again at the start of each convert. Outside a convert call
     * they point at whichever holder was touched last.
     */
    TextView rv_item_content, tv_shunxu;
    /**
     * Resolved colour_22 from the latest bind, used below as the text colour whenever no
     * chosen-state colour applies.
     */
    int color;

    /**
     * Every row inflates the same layout, and there is no per-item view type.
     */
    public CommonAnswerChildAdapter() {
        super(R.layout.item_common_answer_child_layout1);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Super inflates the row first; only then can the two text views be looked up from the new
        // holder.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = baseViewHolder.getView(R.id.web_item_content);
        tv_shunxu = baseViewHolder.getView(R.id.tv_shunxu);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        // All views are looked up from the holder being bound, so a recycled row is restyled from
        // its own item.
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView img_status = helper.getView(R.id.img_status);
        ConstraintLayout rl_back = helper.getView(R.id.rl_back);
        // use the text views of the holder being bound, not the last created one
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);

        // A value containing "http" and a quote mark is taken as an image tag. The URL is cut out between the first
        // and the last quote mark. For <img src='P'>, substring gives 'P (the first quote is kept
        // and the last is dropped), and replace then leaves P. The value must hold a quoted URL.
        // With only one quote mark the URL comes out empty.
        if (item.value.contains("http") && (item.value.contains("'") || item.value.contains("\""))) {
            iv_img.setVisibility(View.VISIBLE);
            // The key is set in both branches, so an image option still shows its key.
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String url;
            if (item.value.contains("'")) {
                url = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else {
                url = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }

        rv_item_content.setTextColor(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
        tv_shunxu.setTextColor(mContext.getResources().getColor(com.common.base.R.color.window_default_bg));

        // Both labels are reset to colour_22 before any state is checked, so a recycled row does
        // not keep the green or red of an earlier item.
        color = mContext.getResources().getColor(R.color.color_22);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);
        // Status "-1" or "2" shows only the selection, with no right/wrong verdict. A chosen type
        // "1" option turns green, while a chosen type "2" option keeps the default text colour.
        // img_status is hidden until a verdict shows it.
        img_status.setVisibility(View.GONE);
        // status and type must not be null, because equals is called on them directly.
        if (item.status.equals("-1") || item.status.equals("2")) {
            rv_item_content.setTextColor(item.isChoose&&item.type.equals("1")?mContext.getResources().getColor(R.color.color_10A673):color);
            tv_shunxu.setTextColor(item.isChoose&&item.type.equals("1")?mContext.getResources().getColor(R.color.color_10A673):color);
            if (item.type.equals("1")){
                rl_back.setBackgroundResource(item.isChoose ? R.drawable.drawable_qianlv_8_ai : R.drawable.drawable_ic_save);
            }else if (item.type.equals("2")){
                rl_back.setBackgroundResource(item.isChoose ? R.drawable.drawable_qianlv_8_ai : R.drawable.drawable_ic_save);
            }
        } else {
            // For any other status, a chosen option is coloured green when isKaoShi is set;
            // otherwise isRight picks green (colour_10A673) or red (colour_FF302F). An option that
            // is not chosen keeps colour_22.
            if(item.isChoose){
                if(item.isKaoShi){
                    tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.color_10A673));
                    rv_item_content.setTextColor(mContext.getResources().getColor(R.color.color_10A673));
                }else {
                    tv_shunxu.setTextColor(item.isRight?mContext.getResources().getColor(R.color.color_10A673):mContext.getResources().getColor(R.color.color_FF302F));
                    rv_item_content.setTextColor(item.isRight?mContext.getResources().getColor(R.color.color_10A673):mContext.getResources().getColor(R.color.color_FF302F));
                }
            }
            // Types "1" and "2" take the same steps: reset to drawable_ic_save, then for a chosen
            // option use drawable_qianlv_8_ai with img_lvgou when isKaoShi or isRight is true, and
            // drawable_qianlv_8 with img_honggou otherwise. The tick stays hidden while isKaoShi
            // is set. Example: chosen, isKaoShi false, isRight false gives red text,
            // drawable_qianlv_8 and a visible img_honggou. Any other type leaves rl_back as it is.
            if (item.type.equals("1")) {
                rl_back.setBackgroundResource(R.drawable.drawable_ic_save);
                if(item.isChoose){
                    rl_back.setBackgroundResource(item.isKaoShi||item.isRight?R.drawable.drawable_qianlv_8_ai:R.drawable.drawable_qianlv_8);
                    img_status.setBackgroundResource(item.isKaoShi||item.isRight?R.mipmap.img_lvgou:R.mipmap.img_honggou);
                    img_status.setVisibility(item.isKaoShi?View.GONE:View.VISIBLE);
                }
            } else if (item.type.equals("2")) {
                rl_back.setBackgroundResource(R.drawable.drawable_ic_save);
                if(item.isChoose){
                    rl_back.setBackgroundResource(item.isKaoShi||item.isRight?R.drawable.drawable_qianlv_8_ai:R.drawable.drawable_qianlv_8);
                img_status.setBackgroundResource(item.isKaoShi||item.isRight?R.mipmap.img_lvgou:R.mipmap.img_honggou);
                img_status.setVisibility(item.isKaoShi?View.GONE:View.VISIBLE);
                }
            }
        }

        // The stored size and the stored scaled density go to sp2px, and COMPLEX_UNIT_PX applies
        // the result as raw pixels so the view adds no scaling of its own.
        tv_shunxu.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));


    }
}
