/*
 * Binds question-and-answer entries on the home list. Each row shows the nickname, content, time
 * and reply, with null or empty fields shown as blank text. The reply block is hidden when there
 * is no reply, and a tap opens the detail screen for that entry. Each bind also reads "app_mode"
 * from shared preferences to pick a color into a field.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.bdyitiku.bean.QuestionChildBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.module.dayi.DaYiDetailsActivity;
import com.renvenia.yitiku.R;

/**
 * 首页列表 问答列表
 */
public class QuestionAdapter extends MyQuickAdapter<QuestionChildBean.QusetionBean, BaseViewHolder> {
    /**
     * Holds the color picked from app_mode. A mode other than "1" or "2" leaves the value from the
     * previous bind, or 0 if no bind has happened yet.
     */
    int color ;
    public QuestionAdapter() {
        super(R.layout.item_module_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.QusetionBean item) {
        // When no mode has been stored, "2" is used.
        String appMode = SPUtil.getString(mContext, "app_mode", "2");
        switch (appMode) {
            case "1":
                color = mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.background_material_light);
                break;
        }
        LinearLayout linearLayout = helper.getView(R.id.iv_top);
        // The container and the reply text follow the same emptiness test. A null or empty reply
        // hides iv_top while tv_count_yq gets "暂无回复!".
        linearLayout.setVisibility(TextUtils.isEmpty(item.replay) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_rq_time,TextUtils.isEmpty(item.nickname) ? "" : item.nickname)
                .setText(R.id.tv_sc_desc, TextUtils.isEmpty(item.content) ? "" : item.content)
                .setText(R.id.tv_save, !TextUtils.isEmpty(item.created_at ) ? item.created_at  : "")
                .setText(R.id.tv_count_yq, TextUtils.isEmpty(item.replay) ? "暂无回复!":item.replay);
        // A new listener is set on every bind and replaces the one a recycled row held, so a tap
        // always opens the entry now bound. The id is passed under the key "id".
        helper.setOnClickListener(R.id.rc_paiming, new View.OnClickListener() {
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
