/*
 * Fills an exchange row from a KnowBean: the title, column and subject joined by a dash, a
 * struck-through price and the claimed count. Taps on rl_sanjiao1 are forwarded as child clicks to
 * the list owner.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.KnowBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

/**
 * 积分兑换
 */
public class PointExchangeAdapter extends MyQuickAdapter<KnowBean, BaseViewHolder> {
    public PointExchangeAdapter() {
            super(R.layout.item_mind_map_layout);
        }
        @Override
        protected void convert(BaseViewHolder helper, KnowBean entity) {
            helper.setText(R.id.none, entity.title)
                    .setText(R.id.off, entity.column_name + "-" + entity.subject_name)
                    .setText(R.id.notification_main_column_container, FontUtils.setStrikethroughSpan("¥"+entity.price, 0,("¥"+entity.price).length()))
                    .setText(R.id.news_tv_time1, "已领"+entity.click +"份")
                    .addOnClickListener(R.id.rl_sanjiao1);
        }
}
