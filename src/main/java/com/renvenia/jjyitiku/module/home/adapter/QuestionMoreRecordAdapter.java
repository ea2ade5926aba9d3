/*
 * Renders practice and exam record rows with a title, a summary of time, total and wrong count, a
 * practice/exam tag and action views. Their text, color, icon and visibility are derived from the
 * ending, status and type strings. Those fields are compared with equals, so each must be non-null
 * or binding throws. Four child views are registered with the adapter's item-child click listener.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.QuestionRecordBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QuestionMoreRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {

    public QuestionMoreRecordAdapter() {
        super(R.layout.item_module_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRecordBean.DataBean item) {
        RTextView kecheng = helper.getView(R.id.tv_tab_home);
        RelativeLayout jiexi = helper.getView(R.id.rc_jx);
        RTextView yuanjian = helper.getView(R.id.rl_look);
        RelativeLayout rc_km = helper.getView(R.id.rc_km);
        RTextView jiucuo = helper.getView(R.id.rl_left);
        // The summary line joins created_at, total and error. Example: total 20 and error 3 give
        // created_at followed by "    总共:20题    做错:3题".
        helper.setText(R.id.tv_local_ip, item.title)
                .setText(R.id.tv_ad_countdown, item.created_at +
                        "    总共:" + item.total +
                        "题    做错:" + item.error + "题");
        // ending "1" shows "重做"; any other value, including "0", shows "继续".
        jiucuo.setText(item.ending.equals("1") ? "重做" : "继续");
        // The highlight color and img_yqx apply only when ending is "1" and status is not "0". A
        // finished record with status "0" keeps color_554C3F and img_yqyl.
        jiucuo.setTextColor(item.ending.equals("1") && !item.status.equals("0") ? mContext.getResources().getColor(R.color.color_262D83) : mContext.getResources().getColor(R.color.color_554C3F));
        jiucuo.setIconNormal(item.ending.equals("1") && !item.status.equals("0") ? mContext.getResources().getDrawable(R.mipmap.img_yqx) : mContext.getResources().getDrawable(R.mipmap.img_yqyl));
        // The analysis entry shows for every finished record. For unfinished ones it shows only
        // when status is "0" and type is neither "5" nor "7". Example: status "0", type "5",
        // ending "0" hides it.
        jiexi.setVisibility((item.status.equals("0") && !item.type.equals("5") && !item.type.equals("7")) || item.ending.equals("1") ? View.VISIBLE : View.GONE);

        // The alternate color and icon apply only to unfinished records with status "1" and type
        // "1" or "3"; every other combination gets color_262D83 with img_add.
        if (item.status.equals("1") && (item.type.equals("1") || item.type.equals("3")) && !item.ending.equals("1")) {
            yuanjian.setTextColor(mContext.getResources().getColor(R.color.color_A6000000));
            yuanjian.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_tiwen_desc1));
        } else {
            yuanjian.setTextColor(mContext.getResources().getColor(R.color.color_262D83));
            yuanjian.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_add));
        }
        // rc_km is hidden for every row here, whatever the type.
        rc_km.setVisibility(View.GONE);
        // Status "0" reads "练习" and is filled with the select color; any other status reads "考试"
        // on color_121B44.
        kecheng.setText(item.status.equals("0") ? "练习" : "考试");
        kecheng.setTextColor(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_FEFEFE) : mContext.getResources().getColor(R.color.tab_home_text_select));
        kecheng.setBorderColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_FEFEFE) : mContext.getResources().getColor(R.color.color_121B44));
        kecheng.setBackgroundColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_121B44));

        // These ids are registered on every bind. Taps reach the adapter's item-child click
        // listener, which can tell them apart by view id.
        helper.addOnClickListener(R.id.rc_jiucuo);
        helper.addOnClickListener(R.id.rc_jx);
        helper.addOnClickListener(R.id.rc_kecheng);
        helper.addOnClickListener(R.id.rc_km);
    }
}
