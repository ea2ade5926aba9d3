/*
 * Colours each answer-sheet cell by the string field ItemBean.ChildrenBean.type: "-1" gives
 * color_272728 text on white, "1" gives white text on color_10A673, and any other value gives
 * white text on color_FF302F.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class ZuoTiSheetAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    /**
     * Reassigned on every convert call, so this field only ever refers to the view of the most
     * recently bound row.
     */
    RTextView rtv_xuanxiang;

    public ZuoTiSheetAdapter() {
        super(R.layout.item_datika_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = holder.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);


        // type is compared with equals on the field itself, so a null type throws a
        // NullPointerException. The same "-1" test picks both the text colour here and the
        // background branch below.
        rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_272728) : mContext.getResources().getColor(R.color.white));
        if (item.type.equals("-1"))
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
        else
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.color_FF302F));
    }
}
