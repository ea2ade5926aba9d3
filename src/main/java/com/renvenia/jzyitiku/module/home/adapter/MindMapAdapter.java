/*
 * Fills item_mind_map_layout rows from MindMapBean items, with a status button whose label depends
 * on a stored preference rather than on the item.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.jzyitiku.bean.MindMapBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

public class MindMapAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {

    public MindMapAdapter() {
        super(R.layout.item_mind_map_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MindMapBean item) {
        // "IS_PLUS" is read on every bind. Only the exact string "3" gives "去学习", and any other or
        // missing value (default "") gives "PLUS解锁". Taps on item_m_status go to the adapter's
        // child-click listener. click is a String here, so its own length bounds the red prefix:
        // "56" colours two characters.
        holder.setText(R.id.item_m_title, item.title)
                .setText(R.id.item_m_content, item.desc)
                .setText(R.id.item_m_status, SPUtil.getString(mContext, "IS_PLUS", "").equals("3") ? "去学习" : "PLUS解锁")
                .setBackgroundRes(R.id.item_m_status, R.drawable.solid_5579fd_6c96ff_5)
                .addOnClickListener(R.id.item_m_status)
                .setText(R.id.item_m_count, FontUtils.setTextColor(item.click + "人做过", mContext.getResources().getColor(R.color.color_F12432), 0, item.click.length()));
    }

}
