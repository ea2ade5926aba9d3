/*
 * Shows goods in item_date_layout rows, switching between two layouts by whether a thumbnail
 * exists. With a thumb the image, item_time and item_teacher_img show. Without one, only the
 * title, prices and the click-count line show.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.PutGoodsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class HomeZlAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public HomeZlAdapter() {
        super(R.layout.item_date_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {

        ImageView iv_ad = helper.getView(R.id.iv_ad);
        TextView item_teacher_name=helper.getView(R.id.item_teacher_name);
        // An empty thumb hides the image and shows item_teacher_name, which carries the click
        // count. A non-empty thumb does the reverse.
        ImageLoadUtil.loadImg(mContext, item.thumb, iv_ad, 0);
        iv_ad.setVisibility(TextUtils.isEmpty(item.thumb)?View.GONE:View.VISIBLE);
        item_teacher_name.setVisibility(TextUtils.isEmpty(item.thumb)?View.VISIBLE:View.GONE);

        // item_title and item_title1 are always hidden. money is written to both item_time and
        // item_total_answer, so each layout variant shows a price.
        helper.setVisible(R.id.item_time, !TextUtils.isEmpty(item.thumb))
                .setVisible(R.id.item_title, false)
                .setVisible(R.id.item_title1, false)
                .setVisible(R.id.item_teacher_img,!TextUtils.isEmpty(item.thumb) )
                .setText(R.id.item_title0, item.title)
                .setText(R.id.item_time, "￥" + item.money)
                .setText(R.id.item_total_answer, "￥" + item.money)
                .setText(R.id.item_teacher_name,"  阅读量："+item.click);
    }

}
