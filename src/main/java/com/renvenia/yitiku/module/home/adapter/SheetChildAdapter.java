package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class SheetChildAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {


    public SheetChildAdapter() {
        super(R.layout.item_datika_layout);
    }

    /**
     * Holds only the most recently bound view, because each bind overwrites it.
     */
    RTextView rtv_xuanxiang;

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);
        // Type "1" gives white text on 10A673, and type "0" gives white text on FF302F. Any other
        // type (unanswered, "-1") gives 272728 text on white, so a reused view drops its old
        // colours. type must be non-null.
        if (item.type.equals("1")) {
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_10A673));
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.white));
        } else if (item.type.equals("0")) {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.white));
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_FF302F));
        } else {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.color_272728));
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
        }


    }


}
