/*
 * Binds AiHistoryBean records into the course conversation layout. Rows with flag 0 show the asked
 * text and an optional rounded thumbnail; other rows show the answer in a SmartTextView. Answers
 * with isNeedAnimal play through showText while the shared SimpleAutoScrollView follows them to
 * the bottom; the rest appear at once through completeNow. Every row reports clicks on its
 * rtv_copy view to the adapter's child-click handler.
 */
package com.renvenia.yitiku.module.ai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.SimpleAutoScrollView;
import com.renvenia.yitiku.widget.SmartTextView;

public class AiCourseResolutionAdapter extends MyQuickAdapter<AiHistoryBean, BaseViewHolder> {

    public SmartTextView.OnCompleteListener onCompleteLIstener;

    public void setOnCompleteListener(SmartTextView.OnCompleteListener listener){
        this.onCompleteLIstener = listener;
    }


    /**
     * May be null; the adapter checks it before each use.
     */
    private SimpleAutoScrollView simpleAutoScrollView;

    public AiCourseResolutionAdapter(SimpleAutoScrollView simpleAutoScrollView) {
        super(R.layout.item_ai_course_resolution_layout);
        this.simpleAutoScrollView = simpleAutoScrollView;
    }

    @Override
    protected void convert(BaseViewHolder helper, AiHistoryBean item) {
        TextView rtvSay = helper.getView(R.id.rtv_say);
        LinearLayout liAnswerLayout = helper.getView(R.id.li_answer_layout);
        SmartTextView rtvAnswer = helper.getView(R.id.rtv_answer);
        LinearLayout liWenLayout = helper.getView(R.id.li_wen_layout);
        ImageView imgImage = helper.getView(R.id.img_ai_image);
        liWenLayout.setVisibility(item.flag == 0 ? View.VISIBLE : View.GONE);
        liAnswerLayout.setVisibility(item.flag == 0 ? View.GONE : View.VISIBLE);
        // This is registered on every bind whatever the flag, so the click reaches any child-click
        // listener the host sets on this adapter.
        helper.addOnClickListener(R.id.rtv_copy);
        if (item.flag == 0) {
            rtvSay.setText(item.content);
            imgImage.setVisibility(TextUtils.isEmpty(item.thumb) ? View.GONE : View.VISIBLE);
            // With no thumb, the image is hidden and the loader gets an empty string; 4dp becomes
            // the corner radius in pixels.
            ImageLoadUtil.loadImgRadius(mContext, TextUtils.isEmpty(item.thumb) ? "" : item.thumb, imgImage, DensityUtil.dp2px(mContext, 4), 0);
        } else {
            if (item.isNeedAnimal){
                if (simpleAutoScrollView != null){
                    simpleAutoScrollView.setCurrentSmartTextView(rtvAnswer);
                }
                rtvAnswer.setOnCompleteListener(onCompleteLIstener);
                // Each text change scrolls the shared view to its bottom, so the growing answer
                // stays in sight.
                rtvAnswer.setOnTextChangeListener(text -> {
                    if (simpleAutoScrollView != null){
                        simpleAutoScrollView.scrollToBottom();
                    }
                });
                // Both branches turn every <br> into a newline before display, so "x<br>y" shows
                // as two lines.
                rtvAnswer.showText(item.content.replaceAll("<br>","\n"));
            }else {
                rtvAnswer.completeNow(item.content.replaceAll("<br>","\n"));
            }
        }
    }
}
