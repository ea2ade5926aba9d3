/*
 * Binds each downloadable file to an item_spjx_layout row with its title, its size in megabytes
 * and its download count. It puts the tv_score button into one of three states: view, download, or
 * an icon only when a paid file is unbought. Clicks on that button reach the adapter's child-click
 * listener.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.DownloadBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ZiLiaoAdapter extends MyQuickAdapter<DownloadBean, BaseViewHolder> {
    public ZiLiaoAdapter() {
        super(R.layout.item_spjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadBean item) {
        RTextView rTextView = helper.getView(R.id.tv_score);

        // Size is treated as bytes and divided by 1024 twice, so 1572864 shows as 1.50M;
        // String.format uses the default locale.
        helper.setText(R.id.tv_test_count, item.title)
                .setText(R.id.tv_tab_title, String.format("%.2f", item.size / 1024.0 / 1024.0) + "M     下载" + item.click)
                .addOnClickListener(R.id.tv_score);

        // The icon is cleared first because rows are reused; only the unbought branch sets it
        // again.
        rTextView.setNoIcon();
        if (item.is_free.equals("0")) {//免费的
            // Shows 查看 when Tools.isExistxFile reports a file for this title, otherwise 下载.
            if (Tools.isExistxFile(mContext, item.title)) {
                rTextView.setText("查看");
            } else {
                rTextView.setText("下载");
            }
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
        } else {
            if (item.is_buy.equals("0")) {//未购买
                rTextView.setIconNormal(
                        mContext.getResources().getDrawable(R.mipmap.img_huodong));
                rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
                // Unbought paid files show only the icon, with empty text.
                rTextView.setText("");
            } else {
                if (Tools.isExistxFile(mContext, item.title)) {
                    rTextView.setText("查看");
                } else {
                    rTextView.setText("下载");
                }
                rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
            }
        }


    }
}
