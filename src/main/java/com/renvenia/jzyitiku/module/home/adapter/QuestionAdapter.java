/*
 * Lists Q&A questions with the asker's nickname, the content, the time and the reply. Tapping the
 * content area opens DaYiDetailsActivity for that question's id. Each bind also reads the
 * "app_mode" preference into the shared color field.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.jzyitiku.bean.QuestionChildBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.module.dayi.DaYiDetailsActivity;
import com.renvenia.yitiku.R;

public class QuestionAdapter extends MyQuickAdapter<QuestionChildBean.QusetionBean, BaseViewHolder> {
    /**
     * One field is shared by all rows and overwritten on each bind. An app_mode other than "1" or
     * "2" leaves it at the last value set, which is 0 before any match.
     */
    int color;

    public QuestionAdapter() {
        super(R.layout.item_question_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, final QuestionChildBean.QusetionBean item) {
        // When the preference is missing, the default "2" applies, which selects black.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(com.common.base.R.color.window_default_bg);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.black);
                break;
        }
        LinearLayout linearLayout = holder.getView(R.id.li_huifu);
        // The reply block is GONE when replay is null or empty, yet tv_huida still receives the
        // "暂无回复!" text for that case.
        linearLayout.setVisibility(TextUtils.isEmpty(item.replay) ? View.GONE : View.VISIBLE);
        // Null or empty strings are replaced by "", so setText never receives null for these
        // fields.
        holder.setText(R.id.tv_wydy_name, TextUtils.isEmpty(item.nickname) ? "" : item.nickname)
                .setText(R.id.tv_wydy_wd, TextUtils.isEmpty(item.content) ? "" : item.content)
                .setText(R.id.tv_wydy_time, !TextUtils.isEmpty(item.created_at) ? item.created_at : "")
                .setText(R.id.tv_huida, TextUtils.isEmpty(item.replay) ? "暂无回复!" : item.replay)
                .setOnClickListener(R.id.rl_content, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A new listener is set on every bind and captures the final item, so a
                        // recycled row opens the question it currently shows. The id travels as
                        // the "id" string extra in a Bundle.
                        Intent intent = new Intent(mContext, DaYiDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.id);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
    }
}
