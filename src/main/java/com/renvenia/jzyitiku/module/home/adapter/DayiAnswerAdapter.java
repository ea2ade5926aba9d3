/*
 * Shows answer options read-only: the key goes into tv_shunxu, and the value is shown as text or,
 * when it contains "http", loaded as an image into iv_img. No colours, backgrounds or ticks are
 * set, so every row looks the same whatever the item's choice flags.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.QuestionChildBean;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class DayiAnswerAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {
    /**
     * Filled when a holder is created and replaced from the bound holder at the start of each
     * convert.
     */
    TextView rv_item_content,tv_shunxu;

    public DayiAnswerAdapter() {
        super(R.layout.item_dayi_answer__layout);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Super inflates item_dayi_answer__layout, and then the two text views are cached from the
        // new holder.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = baseViewHolder.getView(R.id.web_item_content);
        tv_shunxu = baseViewHolder.getView(R.id.tv_shunxu);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // use the text views of the holder being bound, not the last created one
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        // Any value containing "http" takes the image path. A quoted value is cut between the
        // first and last quote of the kind found, single quotes first: src="P" gives "P from
        // substring and P after replace. A value without quotes is used whole as the URL.
        if (item.value.contains("http")){
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            // The text is cleared so that a recycled row that showed text does not also show it
            // next to the image.
            rv_item_content.setText("");
            String url;
            if (item.value.contains("'")) {
                url = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'","");
            } else if (item.value.contains("\"")) {
                url = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"","");
            } else {
                url = item.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext,url,iv_img,0);
        }else {
            // The image is only hidden; the key and value text replace whatever the recycled row
            // held.
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }


    }
}
