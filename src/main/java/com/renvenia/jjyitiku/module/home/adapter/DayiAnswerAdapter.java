/*
 * Binds answer options into item_city_layout rows, with the key in tv_name3 and either the value
 * as text or an image loaded from a URL cut out of the value's quotes. Unlike the answer-sheet
 * adapters it sets no colours, backgrounds or font sizes, so rows keep their layout styling. The
 * two TextView fields are shared by all rows and are reassigned on every bind.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class DayiAnswerAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {
    TextView rv_item_content;
    TextView tv_shunxu;
    public DayiAnswerAdapter() {
        super(R.layout.item_city_layout);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These assignments are replaced in convert by the views of the holder being bound, so the
        // fields hold a given row's views only during that call.
        BaseViewHolder viewHolder=super.onCreateViewHolder( parent, viewType);
        rv_item_content=viewHolder.getView(R.id.tv_yati_count);
        tv_shunxu=viewHolder.getView(R.id.tv_name3);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        rv_item_content = helper.getView(R.id.tv_yati_count);
        tv_shunxu = helper.getView(R.id.tv_name3);
        // A value containing "http" shows an image instead of text, and the content text is
        // cleared.
        if (item.value.contains("http")){
            iv_ad.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            // Extract the image URL from the quoted attribute value
            String str;
            // Single quotes are checked first, so a value holding both kinds is cut at its single
            // quotes; a lone quote character makes the substring empty, leaving str as an empty
            // string.
            if (item.value.contains("'")){
                str = item.value.substring(item.value.indexOf("'"),item.value.lastIndexOf("'"));
                str = str.replace("'", "");
            }else if (item.value.contains("\"")){
                str = item.value.substring(item.value.indexOf("\""),item.value.lastIndexOf("\""));
                str = str.replace("\"", "");
            }else {
                str = item.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext, str, iv_ad, 0);
        }else{
            iv_ad.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }
    }
}
