/*
 * Lists course materials with title, update time and click count. When the constructor's type
 * string is "0", a print-format badge and a year badge are also shown.
 */
package com.renvenia.yitiku.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCourseZiLiaoAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {
    /**
     * Must be non-null, since every bind calls equals on it.
     */
    private String type;

    public MyCourseZiLiaoAdapter(String type) {
        super(R.layout.item_mycourse_ziliao_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {

        RTextView bq = helper.getView(R.id.item_m_bq);
        RTextView year = helper.getView(R.id.item_m_year);
        year.setText(item.years);
        // print "0" labels the item 原版, and any other value labels it 打印版.
        bq.setText(item.print.equals("0")?"原版":"打印版");
        bq.setVisibility(type.equals("0")?View.VISIBLE:View.GONE);
        year.setVisibility(type.equals("0")?View.VISIBLE:View.GONE);
        // When the badges are visible, the title gets leading spaces to leave room ahead of the
        // text. The colored range runs from 0 to click.length(), covering only the count, so click
        // "12" gives 12次 with indices 0 to 2 colored.
        helper.setText(R.id.item_m_title, type.equals("0") ?"                        "+ item.title:item.title)
                .setText(R.id.item_m_des, "更新时间：" + item.updated_at)
                .addOnClickListener(R.id. item_m_status)
                .setText(R.id.item_m_count, FontUtils.setTextColor(item.click + "次", mContext.getResources().getColor(R.color.result_minor_text), 0, item.click.length()));
    }

}
