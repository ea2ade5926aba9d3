/*
 * Binds each answer record to a row with its name, a date-total-errors summary, a practice-or-exam
 * badge and action buttons styled from the status, type and ending strings. rl_4 is always hidden
 * here, and taps on rl_1 to rl_4 go to the owning screen's child-click callback. status, type and
 * ending must be non-null, because equals is called on each.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class QuestionMoreRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {

    public QuestionMoreRecordAdapter() {
        super(R.layout.item_question_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRecordBean.DataBean item) {
        RTextView tvZi = helper.getView(R.id.tv_zi);
        RelativeLayout rl_2 = helper.getView(R.id.rl_2);
        RTextView tv_3 = helper.getView(R.id.rtv_3);
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        RTextView tv_1 = helper.getView(R.id.rtv_1);
        helper.setText(R.id.tv_qr_name, item.title)
                .setText(R.id.tv_desc, item.created_at + "    总共:" + item.total + "题    做错:" + item.error + "题");
        // ending "1" labels the button to redo; any other value labels it to continue.
        tv_1.setText(item.ending.equals("1") ? "重做" : "继续");
        // Only a finished record (ending "1") whose status is not "0" gets 272728 text; every
        // other case gets 5579FD. The icon on the next line follows the same test.
        tv_1.setTextColor(item.ending.equals("1") ? !item.status.equals("0") ? mContext.getResources().getColor(R.color.color_272728) : mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_5579FD));
        tv_1.setIconNormal(item.ending.equals("1") ? !item.status.equals("0") ? mContext.getResources().getDrawable(R.mipmap.img_zt) : mContext.getResources().getDrawable(R.mipmap.img_zt_blue) : mContext.getResources().getDrawable(R.mipmap.img_zt_blue));
        // && binds tighter than ||, so this is (status "0" and type neither "5" nor "7") or ending
        // "1"; e.g. status "1" with ending "1" shows rl_2, while status "0", type "5", ending "0"
        // hides it.
        if (item.status.equals("0") && !item.type.equals("5") && !item.type.equals("7") || item.ending.equals("1")) {
            rl_2.setVisibility(View.VISIBLE);
        } else {
            rl_2.setVisibility(View.GONE);
        }
        if (item.status.equals("1") && (item.type.equals("1") || item.type.equals("3") || item.type.equals("8")) && !item.ending.equals("1")) {
            tv_3.setTextColor(mContext.getResources().getColor(R.color.color_A9A9B3));
            tv_3.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_wbg));
        } else {
            tv_3.setTextColor(mContext.getResources().getColor(R.color.color_272728));
            tv_3.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_bg));
        }
        rl_4.setVisibility(View.GONE);
        // status "0" gives a red-outlined practice badge on white; any other status gives a white
        // exam label on a filled 1AB07D badge.
        tvZi.setText(item.status.equals("0") ? "练习" : "考试");
        tvZi.setTextColor(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_FF2F2F) : mContext.getResources().getColor(R.color.white));
        tvZi.setBorderColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_FF2F2F) : mContext.getResources().getColor(R.color.color_1AB07D));
        tvZi.setBackgroundColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_1AB07D));
        helper.addOnClickListener(R.id.rl_1);
        helper.addOnClickListener(R.id.rl_2);
        helper.addOnClickListener(R.id.rl_3);
        helper.addOnClickListener(R.id.rl_4);

    }
}
