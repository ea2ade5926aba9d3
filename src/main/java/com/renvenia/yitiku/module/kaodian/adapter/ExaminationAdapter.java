/*
 * Binds each exam row's title and a status label whose text and background follow is_free and the
 * stored left_id value.
 */
package com.renvenia.yitiku.module.kaodian.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PointsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class ExaminationAdapter extends MyQuickAdapter<PointsBean.DataBean, BaseViewHolder> {

    public ExaminationAdapter() {
        super(R.layout.item_examination_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsBean.DataBean item) {
        // is_free 0 or a left_id of 75 gives the first label, is_free 1 the second, anything else
        // the third; only is_free 2 turns the background orange, so is_free 2 with left_id 75
        // shows the first label on orange.
        helper.setText(R.id.item_en_title,item.title)
                .setText(R.id.item_en_status, item.is_free == 0 || SPUtil.getInt(mContext,"left_id") == 75?"点击进入":item.is_free == 1?"PLUS解锁":"继续上次")
                .setBackgroundRes(R.id.item_en_status,item.is_free == 2?R.drawable.drawable_examination_orange:R.drawable.drawable_examination_blue);
    }
}
