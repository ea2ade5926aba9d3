/*
 * Binds a list of plain strings into item_ai_layout rows, writing each string as the text of the
 * item_ai_title view and keeping no other per-row state.
 */
package com.renvenia.yitiku.module.ai.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class AiAdapter extends MyQuickAdapter<String, BaseViewHolder> {
    public AiAdapter() {
        super(R.layout.item_ai_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_ai_title, item);
    }
}
