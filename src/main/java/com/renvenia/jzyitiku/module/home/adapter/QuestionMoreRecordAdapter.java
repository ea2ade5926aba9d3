/*
 * Binds record rows into item_question_record_layout from the string codes status, ending and
 * type, all of which must be non-null because equals is called on each. Every branch sets both of
 * its states, so a recycled row keeps nothing from its previous item. Here the tv_zi badge depends
 * on status alone, and rl_4 is always hidden.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.QuestionRecordBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QuestionMoreRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {

    public QuestionMoreRecordAdapter() {
        super(R.layout.item_question_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRecordBean.DataBean item) {
        RTextView tv_zi = helper.getView(R.id.tv_zi);
        RelativeLayout rl_2 = helper.getView(R.id.rl_2);
        RTextView rtv_3 = helper.getView(R.id.rtv_3);
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        RTextView rtv_1 = helper.getView(R.id.rtv_1);
        // The description joins created_at, total and error; e.g. total 20 and error 3 end in
        // "总共:20题    做错:3题".
        helper.setText(R.id.tv_qr_name, item.title).setText(R.id.tv_desc, item.created_at + "    总共:" + item.total + "题    做错:" + item.error + "题");
        rtv_1.setText(item.ending.equals("1") ? "重做" : "继续");
        // The dark color and img_zt_blue icon need ending "1" together with a status other than
        // "0". E.g. ending "1" with status "0" shows "重做" but keeps color_5579FD and img_ztjl.
        rtv_1.setTextColor(item.ending.equals("1") && !item.status.equals("0") ?
                mContext.getResources().getColor(R.color.color_272728) :
                mContext.getResources().getColor(R.color.color_5579FD));
        rtv_1.setIconNormal(item.ending.equals("1") && !item.status.equals("0") ? mContext.getResources().getDrawable(R.mipmap.img_zt_blue) :
                mContext.getResources().getDrawable(R.mipmap.img_ztjl));

        //考试隐藏试卷详情
        if (item.status.equals("0") && !item.type.equals("5") && !item.type.equals("7") || item.ending.equals("1")) {
            // && binds tighter than ||, so ending "1" alone makes rl_2 visible. Otherwise rl_2
            // needs status "0" and a type other than "5" or "7". E.g. status "1", type "2", ending
            // "0" hides it.
            rl_2.setVisibility(View.VISIBLE);
        } else {
            rl_2.setVisibility(View.GONE);
        }
        // 未完成的考试中，类型 1、3、8 的该项显示为灰色
        if (item.status.equals("1") && (item.type.equals("1") || item.type.equals("3") || item.type.equals("8")) && !item.ending.equals("1")) {
            rtv_3.setTextColor(mContext.getResources().getColor(R.color.color_A9A9B3));
            rtv_3.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_wdpt));
        } else {
            rtv_3.setTextColor(mContext.getResources().getColor(R.color.color_272728));
            rtv_3.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_bianxie));
        }
        //我的笔记暂时隐藏
        rl_4.setVisibility(View.GONE);
        // Status "0" gives "练习" with red text and border on a window_default_bg fill; any other
        // status gives "考试" as window_default_bg text on a color_1AB07D fill.
        tv_zi.setText(item.status.equals("0") ? "练习" : "考试");
        tv_zi.setTextColor(item.status.equals("0") ?
                mContext.getResources().getColor(R.color.color_FF2F2F) :
                mContext.getResources().getColor(com.common.base.R.color.window_default_bg));
        tv_zi.setBorderColorNormal(item.status.equals("0") ?
                mContext.getResources().getColor(R.color.color_FF2F2F) :
                mContext.getResources().getColor(R.color.color_1AB07D));
        tv_zi.setBackgroundColorNormal(item.status.equals("0") ?
                mContext.getResources().getColor(com.common.base.R.color.window_default_bg) :
                mContext.getResources().getColor(R.color.color_1AB07D));
        // These ids are registered with the base adapter's child-click handling on every bind,
        // rl_4 included although it is hidden.
        helper.addOnClickListener(R.id.rl_1);
        helper.addOnClickListener(R.id.rl_2);
        helper.addOnClickListener(R.id.rl_3);
        helper.addOnClickListener(R.id.rl_4);
    }
}
