/*
 * Renders a chat-style list of CommonTypeBean items: viewType 0 shows the item's name in a plain
 * RTextView, and any other viewType shows it through a SmartTextView that gets the adapter's
 * completion listener.
 */
package com.renvenia.yitiku.module.ai.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SmartTextView;

public class AiAnswerAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public SmartTextView.OnCompleteListener onCompleteLIstener;

    public void setOnCompleteListener(SmartTextView.OnCompleteListener listener){
        this.onCompleteLIstener = listener;
    }

    public AiAnswerAdapter() {
        super(R.layout.item_ai_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        RTextView rtvSay = helper.getView(R.id.rtv_say);
        SmartTextView rtvAnswer = helper.getView(R.id.rtv_answer);
        // Both visibilities are set on every bind because a recycled row may last have shown the
        // other type.
        rtvSay.setVisibility(item.viewType == 0 ? View.VISIBLE : View.GONE);
        rtvAnswer.setVisibility(item.viewType == 0 ? View.GONE : View.VISIBLE);
        if (item.viewType == 0) {
            rtvSay.setText(item.name);
        } else {
            rtvAnswer.showText(item.name);
            // The listener is read at bind time, so rows bound before setOnCompleteListener keep
            // the earlier value until they rebind.
            rtvAnswer.setOnCompleteListener(onCompleteLIstener);
        }
    }
}
