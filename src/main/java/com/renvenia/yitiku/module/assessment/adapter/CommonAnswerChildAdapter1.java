/*
 * Shows one answer option per row and sizes its text from the "CONSTANT_FONT_SIZE" preference,
 * with 18 as the default. A plain value shows as "key.value", while a value holding a link shows
 * the key beside an image. A status image is chosen from the option's type, type_id, isChoose,
 * isRight and isKaoShi.
 */
package com.renvenia.yitiku.module.assessment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class CommonAnswerChildAdapter1 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    public CommonAnswerChildAdapter1() {
        super(R.layout.item_common_answer_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionChildBean.SelectBean item) {
        ImageView iv_status = holder.getView(R.id.iv_status);
        ImageView iv_img = holder.getView(R.id.iv_img);
        TextView web_item_content = holder.getView(R.id.web_item_content);
        web_item_content.setTextSize(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18));
        // Any value containing "http" is treated as an image. The URL is the text between the
        // first and last single quote, or failing that double quote, with the quotes stripped. For
        // <img src='U'> the substring is "'U", which becomes U, and a value with no quotes is used
        // whole.
        if (item.value.contains("http")) {
            iv_img.setVisibility(View.VISIBLE);
            web_item_content.setText(item.key + ".");
            String url = "";
            if (item.value.contains("'")) {
                url = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else if (item.value.contains("\"")) {
                url = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            } else {
                url = item.value;
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            web_item_content.setText(item.key + "." + item.value);
        }

        // For single choice, only chosen options get an image: a tick when isKaoShi or isRight is
        // set, otherwise a cross; unchosen ones get none. Multiple choice first resets to the
        // unchosen image, then overrides it for chosen options.
        if (item.type.equals("1") || item.type_id.equals("1")) {
            if (item.isChoose) {
                if (item.isKaoShi || item.isRight) {
                    iv_status.setBackgroundResource(R.mipmap.img_lugou1);
                } else {
                    iv_status.setBackgroundResource(R.mipmap.img_hongcha2);
                }
            } else {
                // Clearing the background removes any status image left from a recycled row.
                iv_status.setBackgroundResource(0);
            }
        } else if (item.type.equals("2") || item.type_id.equals("2")) {
            iv_status.setBackgroundResource(R.mipmap.img_duoxuan_weixuan);
            if (item.isChoose) {
                if (item.isKaoShi || item.isRight) {
                    iv_status.setBackgroundResource(R.mipmap.img_lugou1);
                } else {
                    iv_status.setBackgroundResource(R.mipmap.img_hongcha2);
                }
            }
        }
    }
}
