/*
 * Binds VIP plan items to cards that show the title, the price after "¥" and the daily average.
 * Each item's flag picks the card's fill and border colors. The public count chooses the single
 * card that shows tv_qianti_title.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.R;

public class VipAdapter extends MyQuickAdapter<VipBean.InfoBean, BaseViewHolder> {

    /**
     * One-based position of the card that shows tv_qianti_title. With 0 or any value past the last
     * row, no card shows it. setCount does not rebind rows, so a new value only appears when rows
     * are bound again.
     */
    public int count;

    public void setCount(int count) {
        this.count = count;
    }

    public VipAdapter() {
        super(R.layout.item_right_layot1);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean.InfoBean item) {
        CustomRelativeLayout tvRight = helper.getView(R.id.rc_lnzk);
        tvRight.setBackgroundColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_FEA100) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));

        tvRight.setBorderColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_B9BAC1) : mContext.getResources().getColor(com.zhihu.matisse.R.color.dracula_primary));

        helper.setText(R.id.tv_qbjx, item.title)
                .setText(R.id.tv_projection_state, "¥" + item.price)
                .setText(R.id.tv_progress_count, "平均每天¥" + item.avg)
                .setVisible(R.id.tv_qianti_title, count == helper.getAdapterPosition() + 1);

    }


}
