/*
 * Binds one history row per CommonTypeBean and registers the row's two buttons as child click
 * views, so the host screen tells report from resume by view id rather than by row.
 */
package com.renvenia.yitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

/**
 * History of computer-based exam sessions: paper, time and score, with buttons to open the
 * report (rtv_baogao) or go on with the paper (rtv_jixu).
 */
public class JiKaoAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public JiKaoAdapter() {
        super(R.layout.item_jikao_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        // The counts are joined into one line, so paper_right 8, paper_error 2 and paper_total 10
        // give 答对8题  答错2题  共10题.
        helper.setText(R.id.tv_record_title, item.paper_title)
                .setText(R.id.tv_record_time, item.created_at)
                .setText(R.id.tv_record_score, "答对" + item.paper_right + "题  答错" + item.paper_error + "题  共" + item.paper_total + "题")
                .addOnClickListener(R.id.rtv_baogao)
                .addOnClickListener(R.id.rtv_jixu);
    }
}
