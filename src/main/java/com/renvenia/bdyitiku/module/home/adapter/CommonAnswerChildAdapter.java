/*
 * Binds each answer option of a question to a row of item_anwser_sheet_child_layout2, showing its
 * key as a label and its value as text or, when the value embeds a quoted http URL, as a loaded
 * image. Text colors, the rc_lnzk background and the img_change marker are chosen from the
 * option's status, type, isChoose, isKaoShi and isRight fields. Text size comes from the font size
 * and scaled density stored through SPUtil. Because rows are recycled, convert sets visibility,
 * text and colors on every bind, and it hides img_change before the branches that may show it
 * again.
 */
package com.renvenia.bdyitiku.module.home.adapter;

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
import com.renvenia.bdyitiku.bean.QuestionChildBean;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CommonAnswerChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean,BaseViewHolder> {

    /**
     * One pair of views is shared by all holders, and both onCreateViewHolder and convert
     * overwrite it, so these fields point at the correct row only while convert runs for that row.
     */
    TextView rv_item_content,tv_shunxu;

    /**
     * Keeps the new holder's key and content views in fields; convert points those fields at the
     * bound holder's views before writing to them.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder oh=super.onCreateViewHolder(parent, viewType);
        rv_item_content=oh.getView(R.id.tv_yati_count);
        tv_shunxu=oh.getView(R.id.tv_name3);
        return oh;
    }

    public CommonAnswerChildAdapter() {
        super(R.layout.item_anwser_sheet_child_layout2);
    }

    /**
     * Runs on every bind, including rebinding a recycled row, so any property left unset on a path
     * keeps the previous option's value.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final QuestionChildBean.SelectBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        ImageView img_change = helper.getView(R.id.img_change);
        ConstraintLayout rc_lnzk=helper.getView(R.id.rc_lnzk);
        rv_item_content=helper.getView(R.id.tv_yati_count);
        tv_shunxu=helper.getView(R.id.tv_name3);
        // image options carry the URL between quotes
        if (item.value.contains("http") && (item.value.contains("\'") || item.value.contains("\""))) {
            iv_ad.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String imgUrl="";
            // A single quote wins when both kinds of quote appear. With only one quote, the first
            // and last index are the same, so substring returns an empty string and the URL is
            // empty.
            if (item.value.contains("\'")){
                imgUrl=item.value.substring(item.value.indexOf("\'"),item.value.lastIndexOf("\'")).replace("\'","");
            }else {
                imgUrl=item.value.substring(item.value.indexOf("\""),item.value.lastIndexOf("\"")).replace("\"","");
            }
            ImageLoadUtil.loadImgCenterInside(mContext,imgUrl,iv_ad,0);
        }else {
            iv_ad.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }

        rv_item_content.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
        tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.tab_home_text_select));
        // The color field ends up holding color_1AB07D, the default text color that the state
        // branches below either keep or replace.
        color = mContext.getResources().getColor(R.color.color_1AB07D);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);

        // Hidden first because a recycled row may still show the marker from an earlier chosen
        // option. Only the chosen, non-exam paths below make it visible again.
        img_change.setVisibility(View.GONE);
        // Status "-1" or "2" ignores isRight. A chosen type "1" option gets color_039966 text and
        // other options keep the default color. For types "1" and "2" the background is
        // drawable_progress_qianti when chosen and drawable_green otherwise.
        if (item.status.equals("-1")||item.status.equals("2")){
            rv_item_content.setTextColor(item.isChoose&&item.type.equals("1")? mContext.getResources().getColor(R.color.color_039966):color);
            tv_shunxu.setTextColor(item.isChoose&&item.type.equals("1")? mContext.getResources().getColor(R.color.color_039966):color);

            if (item.type.equals("1")){
                rc_lnzk.setBackgroundResource(item.isChoose?  R.drawable.drawable_progress_qianti:R.drawable.drawable_green);
            }else if (item.type.equals("2")){
                rc_lnzk.setBackgroundResource(item.isChoose?  R.drawable.drawable_progress_qianti:R.drawable.drawable_green);
            }
        }else {
            // Any other status: a chosen option in exam mode (isKaoShi) gets color_039966. A
            // chosen non-exam option gets color_039966 when isRight and color_FF0A30 when not.
            // Unchosen options keep the default color.
            if (item.isChoose){
                if (item.isKaoShi){
                    tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.color_039966));
                    rv_item_content.setTextColor(mContext.getResources().getColor(R.color.color_039966));
                }else {
                    tv_shunxu.setTextColor(item.isRight?mContext.getResources().getColor(R.color.color_039966):mContext.getResources().getColor(R.color.color_FF0A30));
                    rv_item_content.setTextColor(item.isRight?mContext.getResources().getColor(R.color.color_039966):mContext.getResources().getColor(R.color.color_FF0A30));
                }
            }

            // The background resets to drawable_green. A chosen option then switches to
            // drawable_progress_qianti if isKaoShi or isRight, else to drawable_progress_orange.
            // Example: status "0", type "1", chosen, not exam, wrong gives color_FF0A30 text, the
            // orange background and a visible img_home_mkds marker.
            if (item.type.equals("1")){
                rc_lnzk.setBackgroundResource(R.drawable.drawable_green);
                if (item.isChoose){
                    rc_lnzk.setBackgroundResource(item.isKaoShi||item.isRight?    R.drawable.drawable_progress_qianti:R.drawable.drawable_progress_orange);
                    img_change.setBackgroundResource(item.isKaoShi||item.isRight?R.mipmap.img_liniankaoshi_bj:R.mipmap.img_home_mkds);
                    img_change.setVisibility(item.isKaoShi?View.GONE:View.VISIBLE);
                }
            }else if (item.type.equals("2")){
                rc_lnzk.setBackgroundResource(R.drawable.drawable_green);
                if (item.isChoose){
                    rc_lnzk.setBackgroundResource(item.isKaoShi||item.isRight?  R.drawable.drawable_progress_qianti:R.drawable.drawable_progress_orange);
                    img_change.setBackgroundResource(item.isKaoShi||item.isRight?R.mipmap.img_liniankaoshi_bj:R.mipmap.img_home_mkds);
                    img_change.setVisibility(item.isKaoShi?View.GONE:View.VISIBLE);

                }
            }

        }

        // The size is passed in pixels. DensityUtil.sp2px converts the stored CONSTANT_FONT_SIZE
        // with the stored SCALEDDENSITY, so both labels follow the saved font size on every bind.
        tv_shunxu.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"),SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

    }

    int color;
}
