/*
 * Binds MindMapBean items to rows of item_social_worker_layout. convert runs for each row as it is
 * bound.
 */
package com.renvenia.yitiku.module.wireman.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

/**
 * Social-work topics: each row shows its icon and title.
 */
public class SocialWorkerAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {
    public SocialWorkerAdapter() {
        super(R.layout.item_social_worker_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {
        // setImageResource takes a drawable resource id, so item.image must hold one, not a path
        // or a URL.
        helper.setImageResource(R.id.iv_social_icon, item.image)
                .setText(R.id.tv_social_title, item.title);
    }
}
