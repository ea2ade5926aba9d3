/*
 * Shows one option of a question: its key letter plus either text or an image pulled from a URL
 * inside the value, and a selection marker whose shape comes from the option type. The view fields
 * are reassigned on every bind, so they refer to the last bound row.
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

public class TreasurerExamChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    public TreasurerExamChildAdapter() {
        super(R.layout.item_treasurer_exam_child_layout);
    }

    TextView rv_item_content, tv_shunxu;
    ImageView img_treasurer_status;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Caches the new holder's views into the fields. convert looks them up again from its own
        // holder before using them.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = baseViewHolder.getView(R.id.web_item_content);
        tv_shunxu = baseViewHolder.getView(R.id.tv_shunxu);
        img_treasurer_status = baseViewHolder.getView(R.id.img_treasurer_status);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        img_treasurer_status = helper.getView(R.id.img_treasurer_status);
        // Any value containing "http" is shown as an image, and the text view is not updated for
        // it.
        if (item.value.contains("http")) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            // The URL is the text between the first and last quote. Single quotes are used when
            // present, double quotes otherwise, and leftover quote characters are stripped. A
            // value with "http" but no quote is used as it is.
            String imageUrl = item.value.contains("'") ? item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "") : item.value.contains("\"") ? item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "") : item.value;
            ImageLoadUtil.loadImgCenterInside(mContext, imageUrl, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }
        // Type "1" uses a round marker and type "2" a square one, each filled when isChoose is
        // true. Any other type leaves the marker background as it was.
        if (item.type.equals("1")) {
            img_treasurer_status.setBackgroundResource(item.isChoose ? R.mipmap.img_select_dan : R.drawable.drawable_ring_gray);
        } else if (item.type.equals("2")) {
            img_treasurer_status.setBackgroundResource(item.isChoose ? R.mipmap.img_select_shuang : R.drawable.drawable_fang_gray);
        }

    }
}
