/*
 * Binds one option row: the key goes in tv_shunxu, and the value is shown either as text or, when
 * it looks like quoted image markup containing "http", as an image loaded into iv_img with the
 * text cleared.
 */
package com.renvenia.yitiku.module.zhiyao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class ExamChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    TextView rv_item_content;
    TextView tv_shunxu;


    public ExamChildAdapter() {
        super(R.layout.item_exam_child_layout);
    }


    /**
     * Caches the row views in fields when a holder is created. convert fetches them again from its
     * own holder, so each bind works on the right row.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = viewHolder.getView(R.id.web_item_content);
        tv_shunxu = viewHolder.getView(R.id.tv_shunxu);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        // A value containing "http" and a quote is treated as image markup. The URL is the text
        // between the first and last quote, using single quotes whenever any single quote is
        // present. For example, "<img src='u'>" yields "u".
        if (item.value.contains("http") && (item.value.contains("'") || item.value.contains("\""))) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            // The old text is cleared because a recycled row may have shown a text option before.
            rv_item_content.setText("");
            String urls = "";
            if (item.value.contains("'")) {
                urls = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else {
                urls = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext, urls, iv_img, 0);
        } else {
            // Text options hide the image view so a recycled image row shows no stale picture.
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }
    }

}
