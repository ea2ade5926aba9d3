/*
 * Binds one asked question and its reply per row. Tapping rc_paiming opens DaYiDetailsActivity
 * with the item's id. Empty text fields show as empty strings. A missing reply hides iv_top and
 * shows the fixed 暂无回复! text instead. The app_mode preference is read on every bind to pick a
 * colour.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.module.dayi.DaYiDetailsActivity;
import com.renvenia.yitiku.R;

/**
 * @Description: 随堂问
 */
public class QuestionAdapter extends MyQuickAdapter<QuestionChildBean.QusetionBean, BaseViewHolder> {


    /**
     * Keeps its value between binds. An app_mode other than "1" or "2" matches no case and leaves
     * it unchanged, which is 0 before any match.
     */
    int color;

    public QuestionAdapter() {
        super(R.layout.item_module_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.QusetionBean item) {
        // Falls back to "2" when the preference is unset.
        String app_mode = SPUtil.getString(mContext, "app_mode","2");
        switch (app_mode){
            case "1":
                color=mContext.getResources().getColor(R.color.tab_home_text_select);
                break;
            case "2":
                color=mContext.getResources().getColor(com.common.base.R.color.background_material_light);
                break;
        }
        LinearLayout linearLayout = helper.getView(R.id.iv_top);
        // TextUtils.isEmpty is true for both null and "", so either hides the reply container.
        linearLayout.setVisibility(TextUtils.isEmpty(item.replay) ? View.GONE:View.VISIBLE);
        // The isEmpty checks turn null fields into "" before they reach setText.
        helper.setText(R.id.tv_rq_time, TextUtils.isEmpty(item.nickname)?"": item.nickname)
                .setText(R.id.tv_sc_desc, TextUtils.isEmpty(item.content)?"": item.content)
                .setText(R.id.tv_save, TextUtils.isEmpty(item.created_at)?"": item.created_at)
                .setText(R.id.tv_count_yq,TextUtils.isEmpty(item.replay)?"暂无回复!": item.replay)
                .setOnClickListener(R.id.rc_paiming, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent issue = new Intent(mContext, DaYiDetailsActivity.class);
                        Bundle issue_b = new Bundle();
                        issue_b.putString("id",item.id);
                        issue.putExtras(issue_b);
                        mContext.startActivity(issue);
                    }
                });
    }
}
