/*
 * Lists downloadable materials with their title, size in megabytes and click count. The action
 * button's text, icon and color come from the item's free and purchase flags and from whether a
 * file named by its title already exists locally. The button is registered for child clicks, so
 * the host handles the tap.
 */
package com.renvenia.yitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DownloadBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;

public class ZiLiaoAdapter extends MyQuickAdapter<DownloadBean, BaseViewHolder> {

    public ZiLiaoAdapter() {
        super(R.layout.item_ziliao_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadBean item) {

        RTextView tv_xiazai = helper.getView(R.id.tv_xiazai);

        helper.setText(R.id.tv_ziliao_title, item.title)
                .setText(R.id.tv_ziliao_des, String.format("%.2f", item.size / 1024.0 / 1024.0) + "M" +
                        "     下载" + item.click)
                .addOnClickListener(R.id.tv_xiazai);

        // Clears any unlock icon left on a recycled row before the branches below set the button
        // state.
        tv_xiazai.setNoIcon();

        if (item.is_free.equals("0")) {//0免费
            if (Tools.isExistxFile(mContext, item.title)) {
                tv_xiazai.setText("查看");
            } else {
                tv_xiazai.setText("下载");
            }
            tv_xiazai.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
        } else {
            // A paid item whose is_buy is "0" shows only the unlock icon on white with empty text;
            // any other is_buy value gets the same view-or-download button as a free item.
            if (item.is_buy.equals("0")) {
                tv_xiazai.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_jiesuo));
                tv_xiazai.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
                tv_xiazai.setText("");
            } else {
                // The text becomes "查看" when a local file with this title exists and "下载"
                // otherwise.
                if (Tools.isExistxFile(mContext, item.title)) {
                    tv_xiazai.setText("查看");
                } else {
                    tv_xiazai.setText("下载");
                }
                tv_xiazai.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
            }
        }

    }
}
