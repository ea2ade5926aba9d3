/*
 * Binds record rows into item_question_record_layout like QuestionMoreRecordAdapter, but labels
 * each row by its type code and shows rl_4 only for some types. convert reads the string fields
 * status, ending and type, which must be non-null because equals and switch are applied to them
 * directly. Each visibility and color decision sets both outcomes, so recycled rows are reset,
 * except for the type badge noted at the switch. Child clicks on rl_1 to rl_4 are passed to the
 * adapter's child-click listener.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.QuestionRecordBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QuestionRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {

    public QuestionRecordAdapter() {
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
        // The dark color and img_zt_blue icon need ending "1" and a status other than "0". E.g.
        // ending "1" with status "0" still reads "重做" but uses color_5579FD and img_ztjl.
        rtv_1.setTextColor(item.ending.equals("1") && !item.status.equals("0") ?
                mContext.getResources().getColor(R.color.color_272728) :
                mContext.getResources().getColor(R.color.color_5579FD));
        rtv_1.setIconNormal(item.ending.equals("1") && !item.status.equals("0") ? mContext.getResources().getDrawable(R.mipmap.img_zt_blue) :
                mContext.getResources().getDrawable(R.mipmap.img_ztjl));
        // 未完成的考试中，类型 1、3、8 的该项显示为灰色
        if (item.status.equals("1") && (item.type.equals("1") || item.type.equals("3") || item.type.equals("8")) && !item.ending.equals("1")) {
            // The grey color and img_wdpt need status "1", type "1", "3" or "8", and an ending
            // other than "1". E.g. status "1", type "3", ending "1" falls to the dark img_bianxie
            // style.
            rtv_3.setTextColor(mContext.getResources().getColor(R.color.color_A9A9B3));
            rtv_3.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_wdpt));
        } else {
            rtv_3.setTextColor(mContext.getResources().getColor(R.color.color_272728));
            rtv_3.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_bianxie));
        }
        // rl_4 is hidden for types 0, 4, 5, 6, 7, 9 and 10, and shown for 1, 2, 3, 8 or any other
        // string.
        rl_4.setVisibility(item.type.equals("0") || item.type.equals("5") || item.type.equals("4") || item.type.equals("6") ||
                item.type.equals("7") || item.type.equals("9") || item.type.equals("10") ? View.GONE : View.VISIBLE);
        //考试隐藏试卷详情
        if (item.status.equals("0") && !item.type.equals("5") && !item.type.equals("7") || item.ending.equals("1")) {
            // && binds tighter than ||, so ending "1" alone shows rl_2. Otherwise rl_2 needs
            // status "0" and a type other than "5" or "7". E.g. status "1", type "2", ending "0"
            // hides it.
            rl_2.setVisibility(View.VISIBLE);
        } else {
            rl_2.setVisibility(View.GONE);
        }
        // 按记录类型显示标签文字与颜色
        switch (item.type) {
            // A type outside "0" to "10" matches no case and leaves tv_zi untouched, so a recycled
            // view keeps the label and colors of the row it showed before. The cases set only the
            // text color and border color, never the fill.
            case "0":
                tv_zi.setText("章");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
                break;
            case "1":
                tv_zi.setText("真");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FF2F2F));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FF2F2F));
                break;
            case "2":
                tv_zi.setText("模");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FF2F2F));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FF2F2F));
                break;
            case "3":
                tv_zi.setText("密");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_1AB07D));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_1AB07D));
                break;
            case "4":
                tv_zi.setText("解");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_40E0D0));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_40E0D0));
                break;
            case "5":
                tv_zi.setText("每");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FC8740));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FC8740));
                break;
            case "6":
                tv_zi.setText("训");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_8d7cfc));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_8d7cfc));
                break;
            case "7":
                tv_zi.setText("随");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
            case "8":
                tv_zi.setText("精");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
            case "9":
                tv_zi.setText("专");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
            case "10":
                tv_zi.setText("通");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
        }

        // All four ids are registered on every bind, rl_4 included even when it is GONE.
        helper.addOnClickListener(R.id.rl_1)
                .addOnClickListener(R.id.rl_2)
                .addOnClickListener(R.id.rl_3)
                .addOnClickListener(R.id.rl_4);
    }


}
