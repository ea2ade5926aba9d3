/*
 * Binds MindMapBean entries into item_mind_map_layout rows with title, description, a view count
 * whose number is colored, and a status button whose text depends on the stored IS_PLUS
 * preference; the button is registered for child clicks.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;

public class MindMapAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {
    public MindMapAdapter() {
        super(R.layout.item_mind_map_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {
        helper.setText(R.id.item_m_title, item.title)
                .setText(R.id.item_m_content, item.desc)
                .setText(R.id.item_m_status, SPUtil.getString(mContext, "IS_PLUS","").equals("3") ? "去学习" : "PLUS解锁")
                .setBackgroundRes(R.id.item_m_status, R.drawable.solid_5579fd_6c96ff_30)
                .addOnClickListener(R.id.item_m_status)
                .setText(R.id.item_m_count, FontUtils.setTextColor(item.click + "人做过",
                        mContext.getResources().getColor(R.color.color_F12432), 0, item.click.length()));
    }
}
