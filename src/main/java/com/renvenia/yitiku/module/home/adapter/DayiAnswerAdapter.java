package com.renvenia.yitiku.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.util.ImageLoadUtil;

/**
 * Answer option row with no status styling, only the key plus either text or an image.
 */
public class DayiAnswerAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    TextView rv_item_content;
    TextView tv_shunxu;

    public DayiAnswerAdapter() {
        super(R.layout.item_dayi_answer__layout);
    }

    /**
     * The cached views follow the last created holder, which is why convert fetches its own.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = baseViewHolder.getView(R.id.web_item_content);
        tv_shunxu = baseViewHolder.getView(R.id.tv_shunxu);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        // use the views of the holder being bound, not of the last created one
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Values containing "http" carry the URL in single or double quotes. The text between
        // the first and last quote is loaded, for example "x.png" gives x.png; a value with no
        // quote is loaded whole.
        if (item.value.contains("http")) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String imgUrl;
            if (item.value.contains("'")) {
                imgUrl = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else if (item.value.contains("\"")) {
                imgUrl = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            } else {
                imgUrl = item.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext, imgUrl, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }
    }

}
