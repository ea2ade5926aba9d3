/*
 * Renders VipBean.InfoBean plans as price cards. flag picks the border and background colours, and
 * count marks one card by its position.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.VipBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.R;

public class VipAdapter extends MyQuickAdapter<VipBean.InfoBean,BaseViewHolder> {

    public VipAdapter() {
        super(R.layout.item_right_layot1);
    }
    /**
     * One-based position of the card that shows tv_qianti_title. setCount only stores the value,
     * so a change appears once rows are bound again.
     */
    public int count;
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean.InfoBean item) {
        CustomRelativeLayout rela=helper.getView(R.id.rc_lnzk);
        rela.setBorderColorNormal(item.flag?mContext.getResources().getColor(R.color.color_B9BAC1):mContext.getResources().getColor(R.color.dracula_primary));
        rela.setBackgroundColorNormal(item.flag?mContext.getResources().getColor(R.color.color_FEA100):mContext.getResources().getColor(R.color.dracula_primary));
        // getAdapterPosition is zero-based, hence the +1: with count 2 the title shows on the
        // second card, and count 0 matches no card.
        helper.setText(R.id.tv_qbjx,item.title)
                .setText(R.id.tv_projection_state,"¥"+item.price)
                .setText(R.id.tv_progress_count,"平均每天¥"+item.avg)
                .setVisible(R.id.tv_qianti_title, count == helper.getAdapterPosition() + 1);
    }
}
