/*
 * Displays one option of a question as its key label plus either plain text or an image whose URL
 * is pulled out of the option value. The text and label fields are fetched again in convert, so
 * they hold the views of the row bound last.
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

public class AnalysisChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {
    TextView rv_item_content, tv_shunxu;

    public AnalysisChildAdapter() {
        super(R.layout.item_analysis_child_layout);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = viewHolder.getView(R.id.web_item_content);
        tv_shunxu = viewHolder.getView(R.id.tv_shunxu);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        final ImageView iv_img = helper.getView(R.id.iv_img);
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        // Any value containing "http" and a quote is treated as image markup, not as text.
        if (item.value.contains("http") && (item.value.contains("'") || item.value.contains("\""))) {
            iv_img.setVisibility(View.VISIBLE);
            // The key label is set in both branches; only the content view changes.
            tv_shunxu.setText(item.key);
            // Takes the text between the first and last single quote, or between double quotes
            // when there is no single quote, so src='U' yields U.
            String url = item.value.contains("'") ? item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "")
                    : item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            // The extracted URL goes into the row's image view, and the text view is left
            // unchanged.
            ImageLoadUtil.loadImgCenterInside(mContext,url,iv_img,0);
        } else {
            // Hiding the image matters for recycled rows that showed one before.
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }
    }
}
