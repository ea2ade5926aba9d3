/*
 * Renders question record rows with a title, a summary of time, total and wrong count, a
 * one-character tag for the record type and several action views. Their look and visibility come
 * from the ending, status and type strings. Each field is compared with equals, so all three must
 * be non-null for a row to bind. The type drives both the tag and whether rc_km appears. Four
 * child views are registered for the adapter's item-child click listener.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.QuestionRecordBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QuestionRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {

    public QuestionRecordAdapter() {
        super(R.layout.item_module_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRecordBean.DataBean item) {

        RTextView kecheng = helper.getView(R.id.tv_tab_home);
        RelativeLayout jiexi = helper.getView(R.id.rc_jx);
        RTextView yuanjian = helper.getView(R.id.rl_look);
        RelativeLayout rc_km = helper.getView(R.id.rc_km);
        RTextView jiucuo = helper.getView(R.id.rl_left);
        // Example: total 20 and error 3 give created_at followed by "    总共:20题    做错:3题".
        helper.setText(R.id.tv_local_ip, item.title)
                .setText(R.id.tv_ad_countdown, item.created_at +
                        "    总共:" + item.total +
                        "题    做错:" + item.error + "题");
        // ending "1" shows "重做" and any other value shows "继续".
        jiucuo.setText(item.ending.equals("1") ? "重做" : "继续");
        // The highlight color and img_yqx need ending "1" and a status other than "0". A finished
        // record with status "0" keeps color_554C3F and img_yqyl.
        jiucuo.setTextColor(item.ending.equals("1") && !item.status.equals("0") ? mContext.getResources().getColor(R.color.color_262D83) : mContext.getResources().getColor(R.color.color_554C3F));
        jiucuo.setIconNormal(item.ending.equals("1") && !item.status.equals("0") ? mContext.getResources().getDrawable(R.mipmap.img_yqx) : mContext.getResources().getDrawable(R.mipmap.img_yqyl));

        // Only unfinished status "1" records of type "1" or "3" get color_A6000000 with
        // img_tiwen_desc1; all others get color_262D83 with img_add.
        if (item.status.equals("1") && (item.type.equals("1") || item.type.equals("3")) && !item.ending.equals("1")) {
            yuanjian.setTextColor(mContext.getResources().getColor(R.color.color_A6000000));
            yuanjian.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_tiwen_desc1));
        } else {
            yuanjian.setTextColor(mContext.getResources().getColor(R.color.color_262D83));
            yuanjian.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_add));
        }

        // rc_km shows for types "1", "2", "3" and any type not listed. Example: type "2" shows it
        // and type "6" hides it.
        rc_km.setVisibility(item.type.equals("0") || item.type.equals("5") || item.type.equals("4") || item.type.equals("6") || item.type.equals("7") ? View.GONE : View.VISIBLE);
        // The analysis entry shows for every finished record. Unfinished records show it only with
        // status "0" and a type other than "5" or "7".
        jiexi.setVisibility((item.status.equals("0") && !item.type.equals("5") && !item.type.equals("7")) || item.ending.equals("1") ? View.VISIBLE : View.GONE);

        // A type outside "0" to "7" matches no case, so the tag keeps the text and colors left by
        // the recycled view's earlier item. This method never sets the tag's background color.
        switch (item.type) {
            case "1":
                //真卷
                kecheng.setText("真");
                // Types "1" and "2" share the same color, so only the character tells them apart.
                kecheng.setTextColor(mContext.getResources().getColor(R.color.color_FEFEFE));
                kecheng.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FEFEFE));
                break;
            case "2":
                //模卷
                kecheng.setText("模");
                kecheng.setTextColor(mContext.getResources().getColor(R.color.color_FEFEFE));
                kecheng.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FEFEFE));
                break;
            case "3":
                //密卷
                kecheng.setText("密");
                kecheng.setTextColor(mContext.getResources().getColor(R.color.color_121B44));
                kecheng.setBorderColorNormal(mContext.getResources().getColor(R.color.color_121B44));
                break;
            case "4":
                //解析
                kecheng.setText("解");
                kecheng.setTextColor(mContext.getResources().getColor(R.color.color_40));
                kecheng.setBorderColorNormal(mContext.getResources().getColor(R.color.color_40));
                break;
            case "5":
                //每日
                kecheng.setText("每");
                kecheng.setTextColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                kecheng.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F9F9F9));
                break;
            case "6":
                //训练
                kecheng.setText("训");
                kecheng.setTextColor(mContext.getResources().getColor(R.color.color_894751));
                kecheng.setBorderColorNormal(mContext.getResources().getColor(R.color.color_894751));
                break;
            case "7":
                //随机
                kecheng.setText("随");
                kecheng.setTextColor(mContext.getResources().getColor(R.color.color_FCF1E8));
                kecheng.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FCF1E8));
                break;
            // Type "0" is tagged "章" in color_554C3F, and it is also one of the types for which
            // rc_km is hidden above.
            case "0":
                kecheng.setText("章");
                kecheng.setTextColor(mContext.getResources().getColor(R.color.color_554C3F));
                kecheng.setBorderColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
                break;
        }
        // These four ids are registered on every bind, so their taps reach the adapter's
        // item-child click listener. rc_km is registered even when it is hidden.
        helper.addOnClickListener(R.id.rc_jiucuo);
        helper.addOnClickListener(R.id.rc_jx);
        helper.addOnClickListener(R.id.rc_kecheng);
        helper.addOnClickListener(R.id.rc_km);
    }
}
