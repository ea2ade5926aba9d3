/*
 * Binds one item per row: the title, a "column-subject" label, a struck-through price and a
 * claimed count. It registers rl_sanjiao1 as a child-click target so the host handles the tap.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.yitiku.R;

/**
 * @Description: 积分兑换
 */
public class PointExchangeAdapter extends MyQuickAdapter<KnowBean, BaseViewHolder> {

    public PointExchangeAdapter() {
        super(R.layout.item_mind_map_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowBean item) {

            helper.setText(com.common.base.R.id.none,item.title)
                    .setText(com.common.base.R.id.off,item.column_name+"-"+item.subject_name)
                    .setText(butterknife.R.id.notification_main_column_container, FontUtils.setStrikethroughSpan("¥"+item.price,0,("¥"+item.price).length()))
                    .setText(R.id.news_tv_time1,"已领"+item.click+"份")
                    .addOnClickListener(R.id.rl_sanjiao1);

    }


}
