/*
 * Binds each PointsBean.DataBean row to a list item, showing its title and an action label whose
 * text and background depend on is_free.
 */
package com.renvenia.shyitiku.module.kaodian.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class ExaminationAdapter extends MyQuickAdapter<PointsBean.DataBean,BaseViewHolder> {
    public ExaminationAdapter() {
        super(R.layout.item_confirm_order_layout1);
    }
    @Override
    protected void convert(BaseViewHolder helper, PointsBean.DataBean item) {
        String name="继续上次";
        // is_free 0 gives "点击进入", 1 gives "VIP解锁", and 2 gives "继续上次"; any other value keeps the
        // "继续上次" default.
        if (item.is_free ==0){
            name="点击进入";
        }
        if (item.is_free ==1){
            name="VIP解锁";
        }
        if (item.is_free ==2){
            name="继续上次";
        }
        helper.setText(R.id.item_all_count,item.title);
        helper.setText(R.id.italic, name);
        // Only is_free 2 gets the white drawable; 0, 1 and any other value get drawable_dayi_lan1.
        helper.setBackgroundRes(R.id.italic,item.is_free==2?R.drawable.drawable_dayi_white:R.drawable.drawable_dayi_lan1);


    }
}
