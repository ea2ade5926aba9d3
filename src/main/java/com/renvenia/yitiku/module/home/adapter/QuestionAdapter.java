/*
 * Binds each question entry to a row with the asker's name, question text, time and reply, and
 * hides the reply block when there is no reply. Tapping the content area opens DaYiDetailsActivity
 * with the entry's id in a Bundle. Each bind also reads app_mode from SPUtil into the shared color
 * field.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.dayi.DaYiDetailsActivity;

public class QuestionAdapter extends MyQuickAdapter<QuestionChildBean.QusetionBean, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.item_question_layout);
    }

    /**
     * Shared by all rows and overwritten on each bind, so it holds whatever the last bind
     * computed.
     */
    int color;

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.QusetionBean item) {

        // app_mode defaults to "2" when unset; any value other than "1" or "2" leaves color as the
        // previous bind set it.
        String app_mode = SPUtil.getString(mContext, "app_mode", "2");
        switch (app_mode) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;

        }
        LinearLayout liHuifu = helper.getView(R.id.li_huifu);
        // A null or empty reply hides the block, and the reply text then falls back to the
        // placeholder.
        liHuifu.setVisibility(TextUtils.isEmpty(item.replay) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_wydy_name, TextUtils.isEmpty(item.nickname) ? "" : item.nickname)
                .setText(R.id.tv_wydy_wd, TextUtils.isEmpty(item.content) ? "" : item.content)
                .setText(R.id.tv_wydy_time, !TextUtils.isEmpty(item.created_at) ? item.created_at : "")
                .setText(R.id.tv_huida, TextUtils.isEmpty(item.replay) ? "暂无回复!" : item.replay);
        // The listener is replaced on every bind, so a recycled row opens the id of the item now
        // bound to it.
        helper.setOnClickListener(R.id.rl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DaYiDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.id);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

}
