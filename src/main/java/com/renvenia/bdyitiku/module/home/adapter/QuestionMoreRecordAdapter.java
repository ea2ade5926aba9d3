/*
 * Binds one test-record row from the status, type and ending flags, all compared as strings. These
 * decide the continue/redo button, whether the rc_jx block shows, how rl_look is styled, and
 * whether the tag reads "练习" or "考试". rc_km is hidden on every bind. Four child views report
 * clicks to the adapter's child-click listener, so the host picks the action by view id.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.QuestionRecordBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * 首页列表更多
 */
public class QuestionMoreRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {
    public QuestionMoreRecordAdapter() {
        super(R.layout.item_module_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRecordBean.DataBean item) {
        RTextView tv = helper.getView(R.id.tv_tab_home);
        RelativeLayout relativeLayout = helper.getView(R.id.rc_jx);
        RTextView imageView = helper.getView(R.id.rl_look);
        RelativeLayout relativeLayout1 = helper.getView(R.id.rc_km);  //始终隐藏
        RTextView imageView1 = helper.getView(R.id.rl_left);
        // created_at, total and error are joined into one summary line, for example "... 总共:20题
        // 做错:3题".
        helper.setText(R.id.tv_local_ip,item.title)
                .setText(R.id.tv_ad_countdown, item.created_at +"    总共:"+item.total +"题" +"    做错:"+item.error+"题");
        // ending, status and type must not be null, since equals is called on them. An ending of
        // "1" shows "重做" and any other value shows "继续".
        imageView1.setText(item.ending.equals("1")?"重做":"继续");
        // The dark color and the img_yqx icon need both a finished record and a status other than
        // "0". A finished record with status "0" keeps the same look as an unfinished one.
        imageView1.setTextColor(item.ending.equals("1") && !item.status.equals("0")?mContext.getResources().getColor(R.color.color_262D83):   mContext.getResources().getColor(R.color.color_554C3F));
        imageView1.setIconNormal(item.ending.equals("1") && !item.status.equals("0")?mContext.getResources().getDrawable(R.mipmap.img_yqx):   mContext.getResources().getDrawable(R.mipmap.img_yqyl));
        // For example, status "0", type "2", ending "0" shows the block, while status "0", type
        // "5", ending "0" hides it. Any record with ending "1" shows it whatever its status and
        // type.
        if((item.status.equals("0") && !item.type.equals("5") && !item.type.equals("7"))||item.ending.equals("1")){ //状态为0且类型不为5、7，或已结束时显示
            relativeLayout.setVisibility(View.VISIBLE);
        }else {
            relativeLayout.setVisibility(View.GONE);
        }

        //状态为1、类型为1或3且未结束时使用另一套样式
        boolean isShow= item.status.equals("1")&& (item.type.equals("1") || item.type.equals("3" ))&&!item.ending.equals("1");
        if(isShow){
            imageView.setTextColor(mContext.getResources().getColor(R.color.color_A6000000));
            imageView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_tiwen_desc1));
        }else {
            imageView.setTextColor(mContext.getResources().getColor(R.color.color_262D83));
            imageView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_add));
        }
        relativeLayout1.setVisibility(View.GONE);


        // Status "0" gives the filled "练习" tag; any other status, not only "1", gives the dark
        // "考试" tag.
        tv.setText(item.status.equals("0") ?"练习" :"考试");
        tv.setTextColor(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_FEFEFE):mContext.getResources().getColor(R.color.tab_home_text_select) );
        tv.setBorderColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_FEFEFE):mContext.getResources().getColor(R.color.color_121B44));
        tv.setBackgroundColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.tab_home_text_select):mContext.getResources().getColor(R.color.color_121B44));
        // Taps on these four children reach the host's child-click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.rc_jiucuo);
        helper.addOnClickListener(R.id.rc_jx);
        helper.addOnClickListener(R.id.rc_kecheng);
        helper.addOnClickListener(R.id.rc_km);
    }
}
