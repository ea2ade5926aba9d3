/*
 * Binds course Q&A entries to rows showing nickname, content, time and reply text. The reply block
 * is hidden when there is no reply, and each row opens a detail activity for its own entry. On
 * every bind it also reads the "app_mode" preference to choose a color. The click listener is
 * created inside convert and captures that row's item, so the id passed on matches the bound
 * entry.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.QuestionChildBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.module.dayi.DaYiDetailsActivity;
import com.renvenia.yitiku.R;

/**
 * Describe 课程问答
 */
public class QuestionAdapter extends MyQuickAdapter<QuestionChildBean.QusetionBean, BaseViewHolder> {
    public QuestionAdapter() {
        super(R.layout.item_module_child_layout1);
    }

    /**
     * Assigned in convert from the "app_mode" preference. It keeps its previous value when the
     * stored mode is neither "1" nor "2".
     */
    int color;

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.QusetionBean item) {
        // The preference is read on every bind, and "2" is used when nothing is stored.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        LinearLayout linearLayout = helper.getView(R.id.iv_top);
        // Both the block visibility and the text below depend on replay. An empty reply hides the
        // block while tv_count_yq still receives "暂无回复!".
        linearLayout.setVisibility(TextUtils.isEmpty(item.replay) ? View.GONE : View.VISIBLE);
        // Null or empty fields become "", so none of these setText calls receives null.
        helper.setText(R.id.tv_rq_time, TextUtils.isEmpty(item.nickname) ? "" : item.nickname)
                .setText(R.id.tv_sc_desc, TextUtils.isEmpty(item.content) ? "" : item.content)
                .setText(R.id.tv_save, !TextUtils.isEmpty(item.created_at) ? item.created_at : "")
                .setText(R.id.tv_count_yq, TextUtils.isEmpty(item.replay) ? "暂无回复!" : item.replay);

        // A fresh listener is set on each bind and replaces the one left by the row's previous
        // item.
        helper.setOnClickListener(R.id.rc_paiming, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DaYiDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the entry's id under the extras key "id".
                bundle.putString("id", item.id);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
