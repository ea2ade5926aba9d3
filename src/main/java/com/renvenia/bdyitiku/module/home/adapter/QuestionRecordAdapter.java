/*
 * Binds one row of the test record list from its status, type and ending strings. The
 * continue/redo button and the rl_look style follow the same rules as the home "more" list. Unlike
 * that list, rc_km is shown or hidden by type, and the tag shows a one-character label with its
 * own color for each type code from "0" to "7". Four child views report clicks to the host by view
 * id.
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
 * 测试记录
 */
public class QuestionRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {
    public QuestionRecordAdapter() {
        super(R.layout.item_module_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRecordBean.DataBean item) {
        RTextView tv = helper.getView(R.id.tv_tab_home);
        RelativeLayout relativeLayout = helper.getView(R.id.rc_jx);
        RTextView imageView = helper.getView(R.id.rl_look);
        RelativeLayout relativeLayout1 = helper.getView(R.id.rc_km);
        RTextView imageView1 = helper.getView(R.id.rl_left);
        // created_at, total and error are joined into a single summary line, for example "...
        // 总共:20题 做错:3题".
        helper.setText(R.id.tv_local_ip,item.title)
                .setText(R.id.tv_ad_countdown, item.created_at +"    总共:"+item.total +"题" +"    做错:"+item.error+"题");
        // ending, status and type are compared with equals, so none of them may be null. An ending
        // of "1" means finished and shows "重做".
        imageView1.setText(item.ending.equals("1")?"重做":"继续");
        // The dark color and the img_yqx icon need both a finished record and a status other than
        // "0"; finished practice records keep the default look.
        imageView1.setTextColor(item.ending.equals("1") && !item.status.equals("0")?mContext.getResources().getColor(R.color.color_262D83):   mContext.getResources().getColor(R.color.color_554C3F));
        imageView1.setIconNormal(item.ending.equals("1") && !item.status.equals("0")?mContext.getResources().getDrawable(R.mipmap.img_yqx):   mContext.getResources().getDrawable(R.mipmap.img_yqyl));


        //状态为1、类型为1或3且未结束时使用另一套样式
        boolean isShow= item.status.equals("1")&& (item.type.equals("1") || item.type.equals("3" ))&&!item.ending.equals("1");
        if(isShow){
            imageView.setTextColor(mContext.getResources().getColor(R.color.color_A6000000));
            imageView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_tiwen_desc1));
        }else {
            imageView.setTextColor(mContext.getResources().getColor(R.color.color_262D83));
            imageView.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_add));
        }
        // This is true for types 0, 4, 5, 6 and 7, so rc_km shows for types 1, 2 and 3.
        boolean isShowZhuanxiang = item.type.equals("0") ||item.type.equals("5") ||item.type.equals("4")
                || item.type.equals("6") || item.type.equals("7");
        relativeLayout1.setVisibility(isShowZhuanxiang?View.GONE:View.VISIBLE);
        // For example, status "0", type "7", ending "0" hides rc_jx, while status "1", type "7",
        // ending "1" shows it, because a finished record always shows it.
        if((item.status.equals("0") && !item.type.equals("5") && !item.type.equals("7"))||item.ending.equals("1")){ //状态为0且类型不为5、7，或已结束时显示
            relativeLayout.setVisibility(View.VISIBLE);
        }else {
            relativeLayout.setVisibility(View.GONE);
        }

        //按类型设置标签文字和颜色
        switch (item.type) {
            // Each case sets the text color and the border color to the same value, so the tag is
            // an outlined single character in one color.
            case "0":
                tv.setText("章");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_554C3F));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
                break;
            case "1":
                tv.setText("真");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_FEFEFE));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FEFEFE));
                break;
            case "3":
                tv.setText("密");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_121B44));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_121B44));
                break;
            case"4":
                tv.setText("解");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_40));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_40));
                break;
            case"5":
                tv.setText("每");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F9F9F9));
                break;
            case"6":
                tv.setText("训");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_894751));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_894751));
                break;
            case"7":
                tv.setText("随");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_FCF1E8));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FCF1E8));
                break;
            // Type "2" is checked last but uses the same colors as type "1"; only its text
            // differs.
            case "2":
                tv.setText("模");
                tv.setTextColor(mContext.getResources().getColor(R.color.color_FEFEFE));
                tv.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FEFEFE));
                break;
        }
        // These four views are re-registered on every bind, so the host's child-click listener
        // receives taps from recycled rows too.
        helper.addOnClickListener(R.id.rc_jiucuo);
        helper.addOnClickListener(R.id.rc_jx);
        helper.addOnClickListener(R.id.rc_kecheng);
        helper.addOnClickListener(R.id.rc_km);
    }
}
