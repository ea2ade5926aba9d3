/*
 * Binds each downloadable item into a row with its title, a size in megabytes with its click
 * count, and an action button. The button's text, icon and colour come from the is_free and is_buy
 * flags and from whether Tools.isExistxFile reports a local file for the title.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.DownloadBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ZiLiaoAdapter extends MyQuickAdapter<DownloadBean, BaseViewHolder> {

    public ZiLiaoAdapter() {
        super(R.layout.item_spjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DownloadBean item) {
        RTextView rTextView = baseViewHolder.getView(R.id.tv_score);
        // The size is divided by 1024 twice and printed with two decimals, so 3145728 shows as
        // "3.00M".
        baseViewHolder.setText(R.id.tv_test_count, item.title)
                .setText(R.id.tv_tab_title, String.format("%.2f", (item.size / 1024.0 / 1024.0)) + "M     下载" + item.click)
                .addOnClickListener(R.id.tv_score);
        // Rows are recycled, so the icon is cleared first; only the unpurchased branch below sets
        // it again, and without this reset a reused row could keep that icon.
        rTextView.setNoIcon();
        if (item.is_free.equals("0")) { // 免费
            // The button reads "查看" (view) when Tools.isExistxFile finds the file by title and
            // "下载" (download) otherwise.
            if (Tools.isExistxFile(mContext, item.title)) {
                rTextView.setText("查看");
            } else {
                rTextView.setText("下载");
            }
            rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
        } else {
            // An is_buy of "0" shows the icon with empty text; any other value gets the same
            // view-or-download text and colour as the free branch.
            if (item.is_buy.equals("0")) { // 未购买
                rTextView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_huodong));
                rTextView.setBackgroundColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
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
