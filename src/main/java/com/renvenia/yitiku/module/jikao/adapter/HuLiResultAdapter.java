/*
 * Shows one result summary per row: its name, right, wrong and unanswered counts, rate as a
 * percentage, and score over total.
 */
package com.renvenia.yitiku.module.jikao.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.HuLiResultBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class HuLiResultAdapter extends MyQuickAdapter<HuLiResultBean.CommonResultBean, BaseViewHolder> {
    public HuLiResultAdapter() {
        super(R.layout.item_huli_result_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuLiResultBean.CommonResultBean item) {
        // addOnClickListener routes taps on item_huli_look to the adapter's item-child click
        // listener rather than handling them here.
        helper.setText(R.id.item_huli_dadui, "答对:" + item.right)
                .setText(R.id.item_huli_dacuo, "答错:" + item.error)
                .setText(R.id.item_huli_weida, "未答:" + item.empty)
                .setText(R.id.item_huli_lv, item.rate + "%")
                .setText(R.id.item_huli_fen, item.score)
                .setText(R.id.item_huli_name, item.name)
                .setText(R.id.tv_defen,"/" + item.total+ "分") //总分
                .addOnClickListener(R.id.item_huli_look);
    }
}
