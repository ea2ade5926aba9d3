/*
 * Shows VIP plans as bordered cards with a title, a price and a daily average, each styled by the
 * plan's flag. One card is also marked according to the count field, which is set from outside.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.VipBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.R;

/*vip*/
public class VipAdapter extends MyQuickAdapter<VipBean.InfoBean, BaseViewHolder> {

    public VipAdapter() {
        super(R.layout.item_right_layot1);
    }

    /**
     * 1-based position of the card that shows tv_qianti_title. setCount does not rebind anything,
     * so rows already on screen keep their old state until they are bound again.
     */
    public int count;

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean.InfoBean item) {
        CustomRelativeLayout rc_lnzk = helper.getView(R.id.rc_lnzk);
        rc_lnzk.setBorderColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_B9BAC1) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
        rc_lnzk.setBackgroundColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_FEA100) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));
        // The title is shown where count equals adapter position plus one. With count 2, only the
        // second row (position 1) shows it.
        helper
                .setText(R.id.tv_qbjx, item.title)
                .setText(R.id.tv_projection_state, "¥" + item.price)
                .setText(R.id.tv_progress_count, "平均每天¥" + item.avg)
                .setVisible(R.id.tv_qianti_title, count == helper.getAdapterPosition() + 1);

    }
}
