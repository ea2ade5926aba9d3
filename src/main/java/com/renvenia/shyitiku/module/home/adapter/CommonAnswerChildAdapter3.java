/*
 * Binds answer options to rows with the same key-and-text or key-and-image display as the other
 * answer adapters, starting each row in 1AB07D text. The row background and the img_change marker
 * are then chosen from isJieXi, isChoose and isRight. Only the option text is resized from the
 * font size saved through SPUtil; the key keeps its layout size.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * 答案适配器
 */
public class CommonAnswerChildAdapter3 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    /**
     * Reassigned in every convert call, so they always point at the row currently being bound.
     */
    TextView tv_shunxu, rv_item_content;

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

    int color;

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        rv_item_content = helper.getView(R.id.tv_yati_count);
        tv_shunxu = helper.getView(R.id.tv_name3);
        ImageView ivAd = helper.getView(R.id.iv_ad);
        ImageView img_change = helper.getView(R.id.img_change);
        ConstraintLayout layout = helper.getView(R.id.rc_lnzk);

        // Set before the text and only on rv_item_content. The value is DensityUtil.sp2px of the
        // stored CONSTANT_FONT_SIZE and SCALEDDENSITY, passed in pixel units.
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

        // Image options use the same quote extraction: the URL lies between the first and last
        // quote, single quotes win, and a value without quotes is the URL itself.
        if (item.value.contains("http")) {
            ivAd.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String url;
            if (item.value.contains("'")) {
                int indexStart = item.value.indexOf("'");
                int indexEnd = item.value.lastIndexOf("'");
                // For x='P', the slice from the first quote to the last is 'P, and removing the
                // quotes leaves P. A lone single quote gives an empty URL.
                url = item.value.substring(indexStart, indexEnd).replace("'", "");
            } else {
                int indexStart = item.value.indexOf("\"");
                int indexEnd = item.value.lastIndexOf("\"");
                url = indexStart < 0 ? item.value : item.value.substring(indexStart, indexEnd).replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, ivAd, 0);
        } else {
            ivAd.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }

        color = mContext.getResources().getColor(R.color.color_1AB07D);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);

        // With isJieXi set, rows start green with the marker hidden. A chosen row then shows
        // qianti with img_lianxikf if isRight, or orange with img_home_kqzl if not. Example: a
        // chosen wrong option gives orange and a visible img_home_kqzl marker.
        if (item.isJieXi) {
            layout.setBackgroundResource(R.drawable.drawable_green);
            img_change.setVisibility(item.isChoose ? View.VISIBLE : View.GONE);
            if (item.isChoose) {
                layout.setBackgroundResource(item.isRight ? R.drawable.drawable_progress_qianti : R.drawable.drawable_progress_orange);
                img_change.setBackgroundResource(item.isRight ? R.mipmap.img_lianxikf : R.mipmap.img_home_kqzl);
            }
        } else {
            // Without isJieXi, only the selection shows: chosen rows get qianti and the others
            // green. img_change visibility is not set on this path.
            layout.setBackgroundResource(item.isChoose ? R.drawable.drawable_progress_qianti : R.drawable.drawable_green);
        }
    }
}
