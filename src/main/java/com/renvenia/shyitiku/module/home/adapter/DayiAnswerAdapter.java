/*
 * Binds answer options for display only. Each row shows the option key and either its text or,
 * when the value contains "http", an image loaded centre-inside from a URL cut out of the value.
 * No colours, backgrounds or text sizes are set here.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * 答案适配器
 */
public class DayiAnswerAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    /**
     * Shared by all rows. convert reassigns them from the holder it is given before writing, so
     * each bind updates its own row's views.
     */
    TextView tv_shunxu,rv_item_content;

    public DayiAnswerAdapter() {
        super(R.layout.item_city_layout);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = viewHolder.getView(R.id.tv_yati_count);
        tv_shunxu = viewHolder.getView(R.id.tv_name3);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView ivAd = helper.getView(R.id.iv_ad);
        rv_item_content = helper.getView(R.id.tv_yati_count);
        tv_shunxu = helper.getView(R.id.tv_name3);
        // A value containing "http" is shown as an image. The URL is taken between the first and
        // last quote, so <img src='P'> yields P. Single quotes win, and a value with no quote
        // is used whole as the URL.
        if (item.value.contains("http")) {
            ivAd.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String url;
            if (item.value.contains("'")) {
                int indexStart = item.value.indexOf("'");
                int indexEnd = item.value.lastIndexOf("'");
                // With only one single quote, start equals end, so the URL comes out empty.
                url = item.value.substring(indexStart, indexEnd).replace("'", "");
            } else {
                int indexStart = item.value.indexOf("\"");
                int indexEnd = item.value.lastIndexOf("\"");
                url = indexStart < 0 ? item.value : item.value.substring(indexStart, indexEnd).replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, ivAd, 0);
        }else {
            // Hiding iv_ad here stops a reused row that once showed an image from keeping it
            // beside plain text.
            ivAd.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }
    }
}
