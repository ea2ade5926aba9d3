/*
 * Binds answer options into item_anwser_sheet_child_layout2 rows the same way
 * CommonAnswerChildAdapter does, showing the key beside either text or an image taken from the
 * value. Styling depends only on isJieXi, isChoose and isRight. Text is always color_1AB07D, and
 * the rc_lnzk background and the img_change marker mark the chosen option. The two TextView fields
 * are re-pointed at the bound row's views at the start of convert.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * Describe:解析的
 */
public class CommonAnswerChildAdapter3 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    TextView rv_item_content;
    TextView tv_shunxu;
    int color;

    public CommonAnswerChildAdapter3() {
        super(R.layout.item_anwser_sheet_child_layout2);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = viewHolder.getView(R.id.tv_yati_count);
        tv_shunxu = viewHolder.getView(R.id.tv_name3);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);

        ImageView img_change = helper.getView(R.id.img_change);
        ConstraintLayout rc_lnzk = helper.getView(R.id.rc_lnzk);
        rv_item_content = helper.getView(R.id.tv_yati_count);
        tv_shunxu = helper.getView(R.id.tv_name3);

        // Only the content text gets the stored font size (DensityUtil.sp2px of CONSTANT_FONT_SIZE
        // and SCALEDDENSITY, in pixels); tv_shunxu keeps the size from its layout.
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        if (item.value.contains("http")) {
            iv_ad.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            // Extract the image URL from the quoted attribute value
            String str;
            // Takes the text between the first and last quote and strips the quote characters.
            // With no quote of either kind, the whole value is used as the URL.
            if (item.value.contains("'")) {
                // Example: <img src='P'> gives the substring 'P because the end index is excluded,
                // and removing the quote leaves P.
                str = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else if (item.value.contains("\"")) {
                str = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            } else {
                str = item.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext, str, iv_ad, 0);
        } else {
            iv_ad.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }

        color = mContext.getResources().getColor(R.color.color_1AB07D);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);

        // With isJieXi set, every row is first reset to drawable_green and img_change is shown
        // only for the chosen option. That option gets drawable_progress_qianti with
        // img_liniankaoshi_bj when isRight is set, or drawable_progress_orange with img_home_mkds
        // when it is not.
        if (item.isJieXi) {
            rc_lnzk.setBackgroundResource(R.drawable.drawable_green); // 选择
            img_change.setVisibility(item.isChoose ? View.VISIBLE : View.GONE);
            if (item.isChoose) {
                rc_lnzk.setBackgroundResource(item.isRight ? R.drawable.drawable_progress_qianti : R.drawable.drawable_progress_orange);
                img_change.setBackgroundResource(item.isRight ? R.mipmap.img_liniankaoshi_bj : R.mipmap.img_home_mkds);
            }
        } else {
            // Without isJieXi only the chosen option is marked, with drawable_progress_qianti,
            // whatever isRight holds.
            rc_lnzk.setBackgroundResource(item.isChoose ? R.drawable.drawable_progress_qianti : R.drawable.drawable_green);
        }
    }
}
