/*
 * Binds one answer option per row: the key goes into a badge and the value into a text line, or
 * into an image when the value holds a link. After resetting, it recolours badge, text, row
 * background and status icon from the option's status, type, isChoose, isKaoShi and isRight
 * fields. The font size of both texts is read from SPUtil preferences on each bind, so a stored
 * change shows when rows are bound again.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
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
import com.renvenia.yitiku.widget.RTextView;

public class CommonAnswerChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    /**
     * Set in onCreateViewHolder and again in convert, so they point at whichever holder was
     * touched last and are only meaningful inside one convert call.
     */
    TextView rv_item_content;
    RTextView tv_shunxu;
    /**
     * Default text colour color_22, kept so the status rules below can fall back to it.
     */
    int color;

    public CommonAnswerChildAdapter() {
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
        // use the views of the holder being bound, not of the last created one
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView img_status = helper.getView(R.id.img_status);
        CustomLinearLayout ll_back = helper.getView(R.id.rl_back);
        // A value containing "http" is treated as an image. The URL is between quotes, single or
        // double (single quotes are looked for first); a value with no quote is the URL itself.
        if (item.value.contains("http")) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String imgUrl;
            if (item.value.contains("'")) {
                imgUrl = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else if (item.value.contains("\"")) {
                imgUrl = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            } else {
                imgUrl = item.value;
            }
            // The content text is cleared here, so an image option shows only its key and the
            // loaded image.
            ImageLoadUtil.loadImgCenterInside(mContext, imgUrl, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }
        rv_item_content.setTextColor(mContext.getResources().getColor(R.color.white));
        // Rows are recycled, so every bind first restores the default colours, the striped
        // background and the hidden status icon before the status rules below override them.
        color = mContext.getResources().getColor(R.color.color_22);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);
        tv_shunxu.setBackgroundColorNormal(Color.parseColor("#CBCBCB"));
        img_status.setVisibility(View.GONE);
        // Even adapter positions get #F0F0F0 and odd ones #FFFFFF, e.g. position 0 is #F0F0F0 and
        // position 3 is #FFFFFF.
        ll_back.setBackgroundColor(helper.getAdapterPosition() % 2 == 0 ? Color.parseColor("#F0F0F0") : Color.parseColor("#FFFFFF"));
        //答案样式
        if (item.status.equals("-1") || item.status.equals("2")) {
            rv_item_content.setTextColor(item.isChoose && item.type.equals("1") ? mContext.getResources().getColor(R.color.color_10A673) : color);
            tv_shunxu.setTextColor(item.isChoose && item.type.equals("1") ? mContext.getResources().getColor(R.color.white) : color);
            tv_shunxu.setBackgroundColorNormal(item.isChoose && item.type.equals("1") ? Color.parseColor("#3072F9") : Color.parseColor("#CBCBCB"));
            ll_back.setBackgroundColor(item.isChoose ? Color.parseColor("#E2E9F6") : helper.getAdapterPosition() % 2 == 0 ? Color.parseColor("#F0F0F0") : Color.parseColor("#FFFFFF"));
        } else {
            // Other statuses: a chosen option gets white badge text; with isKaoShi the badge is
            // #3072F9 and text color_10A673, otherwise isRight gives #68E697 and color_10A673, and
            // a wrong choice gives #EA484C and color_FF302F.
            if (item.isChoose) {
                tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.white));
                //考试中
                if (item.isKaoShi) {
                    tv_shunxu.setBackgroundColorNormal(Color.parseColor("#3072F9"));
                    rv_item_content.setTextColor(mContext.getResources().getColor(R.color.color_10A673));
                } else {
                    tv_shunxu.setBackgroundColorNormal(item.isRight ? Color.parseColor("#68E697") : Color.parseColor("#EA484C"));
                    rv_item_content.setTextColor(item.isRight ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.color_FF302F));
                }
            }
            // Types 1 and 2 share these rules; a chosen option of any other type keeps the striped
            // row and hidden icon. With isKaoShi the row is #E2E9F6 and the icon stays hidden;
            // otherwise right gives #EBFFF3 with img_lugou1, wrong gives #FCF2F3 with
            // img_hongcha2.
            if (item.type.equals("1")) {
                if (item.isChoose) {
                    ll_back.setBackgroundColor(item.isKaoShi ? Color.parseColor("#E2E9F6") : item.isRight ? Color.parseColor("#EBFFF3") : Color.parseColor("#FCF2F3"));
                    img_status.setBackgroundResource(item.isKaoShi ? R.mipmap.img_lugou1 : item.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2);
                    img_status.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                }
            } else if (item.type.equals("2")) {
                if (item.isChoose) {
                    ll_back.setBackgroundColor(item.isKaoShi ? Color.parseColor("#E2E9F6") : item.isRight ? Color.parseColor("#EBFFF3") : Color.parseColor("#FCF2F3"));
                    img_status.setBackgroundResource(item.isKaoShi ? R.mipmap.img_lugou1 : item.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2);
                    img_status.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                }
            }
        }
        // The value under CONSTANT_FONT_SIZE and the factor under SCALEDDENSITY go through
        // DensityUtil.sp2px, and the result is applied in raw pixels so it is not scaled again.
        tv_shunxu.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
    }


}
