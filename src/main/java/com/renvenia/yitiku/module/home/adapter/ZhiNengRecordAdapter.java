/*
 * Binds history rows for generated papers, showing question totals and the creation time. Each row
 * shows one of two action buttons, depending on whether the paper is finished.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AutoIndexBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class ZhiNengRecordAdapter extends MyQuickAdapter<AutoIndexBean.PaperBean, BaseViewHolder> {
    public ZhiNengRecordAdapter() {
        super(R.layout.item_zhineng_record_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, AutoIndexBean.PaperBean item) {
        RTextView r1 = helper.getView(R.id.rtv_1);
        RTextView r2 = helper.getView(R.id.rtv_2);
        helper.setText(R.id.tv_qr_name, item.title)
                .setText(R.id.tv_desc_1, "总共" + item.total + "题")
                .setText(R.id.tv_desc_2, "总共" + (item.total - item.right) + "题")
                .setText(R.id.tv_desc_3, item.created_at);
        // An ending value of 0 shows the first button and hides the second. Any other value does
        // the reverse, so exactly one is visible.
        r1.setVisibility(item.ending == 0 ? View.VISIBLE : View.GONE);
        r2.setVisibility(item.ending == 0 ? View.GONE : View.VISIBLE);
        // Both buttons are registered regardless of visibility. The child-click handler tells them
        // apart by view id.
        helper.addOnClickListener(R.id.rtv_1);
        helper.addOnClickListener(R.id.rtv_2);
    }
}
