/*
 * Binds answer options into item_city_layout rows, showing only the key and either the value text
 * or an image. The image is used when the value contains http and a quote character, in which case
 * the URL is cut from between the quotes. No choice or correctness styling is applied here.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.QuestionChildBean;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class DayiAnswerAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean,BaseViewHolder> {

    TextView rv_item_content,tv_shunxu;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder oh=super.onCreateViewHolder(parent, viewType);
        rv_item_content=oh.getView(R.id.tv_yati_count);
        tv_shunxu=oh.getView(R.id.tv_name3);
        return oh;
    }

    public DayiAnswerAdapter() {
        super(R.layout.item_city_layout);
    }

    /**
     * Works on local views looked up from the bound holder, so it does not depend on which holder
     * onCreateViewHolder saw last.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final QuestionChildBean.SelectBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        TextView rv_item_content = helper.getView(R.id.tv_yati_count);
        TextView tv_shunxu = helper.getView(R.id.tv_name3);

        // For <img src="a.png">, the substring runs from the first double quote to the last,
        // giving "a.png, and replace leaves a.png. Image options carry the URL between quotes.
        if (item.value.contains("http") && (item.value.contains("\'") || item.value.contains("\""))){
            // The value text is cleared so that only the key label and the image show for an image
            // option.
            iv_ad.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String imgUrl="";
            // A single quote takes priority over a double quote. A lone single quote produces an
            // empty URL, because the first and last index coincide.
            if (item.value.contains("\'")){
                imgUrl=item.value.substring(item.value.indexOf("\'"),item.value.lastIndexOf("\'")).replace("\'","");
            }else {
                imgUrl=item.value.substring(item.value.indexOf("\""),item.value.lastIndexOf("\"")).replace("\"","");
            }
            ImageLoadUtil.loadImgCenterInside(mContext,imgUrl,iv_ad,0);
        }else {
            // Plain options hide the image view so that a recycled row does not keep an earlier
            // option's image.
            iv_ad.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }

    }
}
