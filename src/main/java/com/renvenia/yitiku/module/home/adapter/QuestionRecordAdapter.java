/*
 * Binds each answer record to a row with its name, a summary of date, total and wrong counts, a
 * one-character type badge and up to four action areas. The button look and the visibility of rl_2
 * and rl_4 are derived from the record's status, type and ending strings, all of which must be
 * non-null because equals is called on them. Taps on rl_1 to rl_4 go to the owning screen's
 * child-click callback, which decides what each action does.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class QuestionRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {

    public QuestionRecordAdapter() {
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
        // Only an unfinished record (ending not "1") with status "1" and type "1", "3" or "8" gets
        // the grey A9A9B3 text and img_wbg icon. E.g. status "1", type "3", ending "0" is greyed,
        // and the same record with ending "1" is not. Both branches set colour and icon, so a
        // recycled row is reset.
        if (item.status.equals("1") && (item.type.equals("1") || item.type.equals("3") || item.type.equals("8")) && !item.ending.equals("1")) {
            tv_3.setTextColor(mContext.getResources().getColor(R.color.color_A9A9B3));
            tv_3.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_wbg));
        } else {
            tv_3.setTextColor(mContext.getResources().getColor(R.color.color_272728));
            tv_3.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_bg));
        }
        // rl_4 is hidden for types 0, 4, 5, 6, 7, 9 and 10, and shown for 1, 2, 3, 8 and any value
        // not listed.
        rl_4.setVisibility(item.type.equals("0") || item.type.equals("5") || item.type.equals("4") || item.type.equals("6") || item.type.equals("7") || item.type.equals("9") || item.type.equals("10") ? View.GONE : View.VISIBLE);
        // && binds tighter than ||, so this is (status "0" and type neither "5" nor "7") or ending
        // "1"; e.g. status "1", ending "1" shows rl_2.
        if (item.status.equals("0") && !item.type.equals("5") && !item.type.equals("7") || item.ending.equals("1")) {
            rl_2.setVisibility(View.VISIBLE);
        } else {
            rl_2.setVisibility(View.GONE);
        }
        // Each known type sets the badge character and matching text and border colours, and types
        // 7 to 10 share FDDF98. A type outside 0 to 10 leaves the badge as the recycled view last
        // had it.
        switch (item.type) {
            case "0":
                tvZi.setText("章");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
                break;
            case "1":
                tvZi.setText("真");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_FF2F2F));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FF2F2F));
                break;
            case "2":
                tvZi.setText("模");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_FF2F2F));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FF2F2F));
                break;
            case "3":
                tvZi.setText("密");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_1AB07D));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_1AB07D));
                break;
            case "4":
                tvZi.setText("解");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_40E0D0));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_40E0D0));
                break;
            case "5":
                tvZi.setText("每");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_FC8740));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FC8740));
                break;
            case "6":
                tvZi.setText("训");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_8d7cfc));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_8d7cfc));
                break;
            case "7":
                tvZi.setText("随");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
            case "8":
                tvZi.setText("精");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
            case "9":
                tvZi.setText("专");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
            case "10":
                tvZi.setText("通");
                tvZi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tvZi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
        }
        // All four areas are registered on every bind. A GONE area cannot be tapped, but it
        // responds once a later bind shows it.
        helper.addOnClickListener(R.id.rl_1);
        helper.addOnClickListener(R.id.rl_2);
        helper.addOnClickListener(R.id.rl_3);
        helper.addOnClickListener(R.id.rl_4);
    }


}
