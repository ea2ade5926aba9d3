/*
 * Binds answer options into item_anwser_sheet_child_layout2 rows, showing the value as text or,
 * for a quoted http URL, as an image. Styling depends only on isJieXi, isChoose and isRight. Both
 * labels start in color_1AB07D. In isJieXi mode a chosen option gets a right/wrong background and
 * marker; otherwise a chosen option is simply highlighted.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.bdyitiku.bean.QuestionChildBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CommonAnswerChildAdapter3 extends MyQuickAdapter<QuestionChildBean.SelectBean,BaseViewHolder> {

    /**
     * These holder views are shared by every row. convert reassigns them from the bound holder
     * before using them, so they are valid only during one bind.
     */
    TextView rv_item_content,tv_shunxu;

    /**
     * Stores the new holder's content and key views in the shared fields. convert repoints them at
     * the bound holder anyway.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder oh=super.onCreateViewHolder(parent, viewType);
        rv_item_content=oh.getView(R.id.tv_yati_count);
        tv_shunxu=oh.getView(R.id.tv_name3);
        return oh;
    }

    public CommonAnswerChildAdapter3() {
        super(R.layout.item_anwser_sheet_child_layout2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QuestionChildBean.SelectBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        ImageView img_change = helper.getView(R.id.img_change);
        ConstraintLayout rc_lnzk=helper.getView(R.id.rc_lnzk);
        rv_item_content=helper.getView(R.id.tv_yati_count);
        tv_shunxu=helper.getView(R.id.tv_name3);

        // Only the value text is resized to the saved CONSTANT_FONT_SIZE in pixels. The key label
        // keeps the size set in its layout.
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"),SPUtil.getFloat(mContext, "SCALEDDENSITY")));

        // image options carry the URL between quotes
        if (item.value.contains("http") && (item.value.contains("\'") || item.value.contains("\""))){
            iv_ad.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String imgUrl="";
            // A single quote is preferred when both kinds are present. A value with only one quote
            // yields an empty URL, because the first and last index coincide.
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

        color = mContext.getResources().getColor(R.color.color_1AB07D);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);

        // isJieXi mode: the background resets to drawable_green and the marker shows only for
        // chosen options. A chosen right answer gets drawable_progress_qianti with
        // img_liniankaoshi_bj; a chosen wrong one gets drawable_progress_orange with
        // img_home_mkds.
        if (item.isJieXi){
            rc_lnzk.setBackgroundResource(R.drawable.drawable_green);
            img_change.setVisibility(item.isChoose?View.VISIBLE:View.GONE);
            if (item.isChoose){
                rc_lnzk.setBackgroundResource(item.isRight?R.drawable.drawable_progress_qianti:R.drawable.drawable_progress_orange);
                img_change.setBackgroundResource(item.isRight?R.mipmap.img_liniankaoshi_bj:R.mipmap.img_home_mkds);

            }
        }else {
            // Outside isJieXi mode isRight is not consulted: a chosen option gets
            // drawable_progress_qianti and any other option gets drawable_green.
            rc_lnzk.setBackgroundResource(item.isChoose?  R.drawable.drawable_progress_qianti:R.drawable.drawable_green);
        }
    }

    int color;
}
