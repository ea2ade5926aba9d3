/*
 * Binds paper-material rows in which item.flag drives three states: 0 is "未邮寄", 1 is "查看物流" and
 * any other value is "已签收". The same flag picks the label color, the status box background and
 * whether the corner triangle shows, which happens only for state 0.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DocumentsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.CustomRelativeLayout;

public class PaperAdapter extends MyQuickAdapter<DocumentsBean.PackAttBean, BaseViewHolder> {

    public PaperAdapter() {
        super(R.layout.item_paper_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, DocumentsBean.PackAttBean item) {
        CustomRelativeLayout layout = helper.getView(R.id.cl_status);
        ImageView imgSanjiao = helper.getView(R.id.img_sanjiao);
        imgSanjiao.setVisibility(item.flag==0?View.VISIBLE:View.GONE);
        helper.setText(R.id.item_paper_title,item.title)
                .setText(R.id.item_paper_time,TextUtils.isEmpty(item.stime)?"":item.stime)
                .setVisible(R.id.item_paper_time,!TextUtils.isEmpty(item.stime))
                .setText(R.id.tv_status,item.flag==0?"未邮寄":(item.flag==1?"查看物流":"已签收"))
                .setTextColor(R.id.tv_status,Color.parseColor(item.flag==0?"#516EF5":(item.flag==1?"#FD620C":"#A8A8A8")));
        // Uses the same three-way flag choice as the label, so the box color stays matched with
        // the text color.
        layout.setBackgroundColorNormal(Color.parseColor(item.flag==0?"#EEF0FF":(item.flag==1?"#FFEDE2":"#F8F9FB")));
    }
}
