/*
 * Binds each answer option of a question to a row showing its key plus either text or an image,
 * and a selection marker. convert sends values containing "http" down the image path, pulling the
 * link out of the value; other values are shown as text. It then sets the marker from the option's
 * type and isChoose flag. The view fields are shared by all rows and are reassigned on every
 * holder creation and every bind, so they only refer to the last row touched.
 */
package com.renvenia.yitiku.module.jikao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.util.ImageLoadUtil;

public class HuLiExamChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the new row's views in the shared fields. convert fetches the views again from
        // its own holder, so it does not rely on what this step stored.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = baseViewHolder.getView(R.id.web_item_content);
        tv_shunxu = baseViewHolder.getView(R.id.tv_shunxu);
        img_treasurer_status = baseViewHolder.getView(R.id.img_treasurer_status);
        return baseViewHolder;
    }

    public HuLiExamChildAdapter() {
        super(R.layout.item_huli_exam_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        img_treasurer_status = helper.getView(R.id.img_treasurer_status);
        // A value containing "http" is shown as an image: the image view is loaded and the text is
        // cleared. The key label is set in both branches.
        if (item.value.contains("http")) {
            imageView.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String url;
            // Takes the link from between a pair of quotes, single quotes checked first; a value
            // without quotes is used as the link itself. For
            // value <img src='a.png'>, the substring keeps the opening quote but not the closing
            // one, and replace then strips it, leaving a.png.
            if (item.value.contains("'")) {
                url = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else if (item.value.contains("\"")) {
                url = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            } else {
                url = item.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, imageView, 0);
        } else {
            imageView.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }

        // When unselected, type "1" draws a ring and type "2" a square. When isChoose is true,
        // each is replaced by its own mipmap. Any other type leaves the background as it was
        // before.
        if (item.type.equals("1")) {
            img_treasurer_status.setBackgroundResource(item.isChoose ? R.mipmap.img_select_dan : R.drawable.drawable_ring_gray);
        } else if (item.type.equals("2")) {
            img_treasurer_status.setBackgroundResource(item.isChoose ? R.mipmap.img_select_shuang : R.drawable.drawable_fang_gray);
        }
    }

    /**
     * Shared view references, overwritten on each holder creation and bind; they hold the most
     * recently handled row's views.
     */
    TextView rv_item_content, tv_shunxu;
    ImageView img_treasurer_status;
}
