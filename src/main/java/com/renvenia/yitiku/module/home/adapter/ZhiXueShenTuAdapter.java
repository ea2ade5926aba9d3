/*
 * Binds each Animal to one row of item_zhixueshentu_child_layout and colours the whole row by
 * item.type. convert fills the title, content and mastery texts. It tints the title, mastery label
 * and content text with the strong colour from getTypeColor, and it paints the two action buttons
 * in that same colour. The mastery label and content backgrounds take the pale colour from
 * getTypeBackColor instead. The two buttons are registered as child clicks with the quick adapter,
 * so the host reacts to them through the adapter's child-click listener, not here.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.Animal;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class ZhiXueShenTuAdapter extends MyQuickAdapter<Animal, BaseViewHolder> {
    public ZhiXueShenTuAdapter() {
        super(R.layout.item_zhixueshentu_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, Animal item) {
        RTextView lianti = holder.getView(R.id.zxst_child_lianti);
        RTextView tupu = holder.getView(R.id.zxst_child_tupu);
        RTextView zwd = holder.getView(R.id.zxst_child_zwd);
        RTextView content = holder.getView(R.id.zxst_child_content);
        // A null or empty ntitle shows the fixed placeholder text instead of a blank content box.
        // The practice button is visible only when question_num is above zero, so a count of 0
        // hides it.
        holder.setText(R.id.zxst_child_title, item.title)
                .setText(R.id.zxst_child_content, TextUtils.isEmpty(item.ntitle) ? "暂时没有相关考情信息" : item.ntitle)
                .setText(R.id.zxst_child_zwd, "掌握度：" + item.progress + "%")
                .setVisible(R.id.zxst_child_lianti, item.question_num > 0)
                .setTextColor(R.id.zxst_child_title, Color.parseColor(getTypeColor(item.type)))
                .setTextColor(R.id.zxst_child_zwd, Color.parseColor(getTypeColor(item.type)))
                .setTextColor(R.id.zxst_child_content, Color.parseColor(getTypeColor(item.type)))
                .addOnClickListener(R.id.zxst_child_lianti)
                .addOnClickListener(R.id.zxst_child_tupu);
        // These backgrounds are set on the RTextView objects themselves, because the normal-state
        // background colour is a setter of that widget and cannot be reached through the holder
        // chain above.
        lianti.setBackgroundColorNormal(Color.parseColor(getTypeColor(item.type)));
        tupu.setBackgroundColorNormal(Color.parseColor(getTypeColor(item.type)));
        zwd.setBackgroundColorNormal(Color.parseColor(getTypeBackColor(item.type)));
        content.setBackgroundColorNormal(Color.parseColor(getTypeBackColor(item.type)));
    }

    /**
     * Maps type 1 to 4 to an opaque #RRGGBB colour. Any other type falls through to "", which
     * Color.parseColor rejects with an IllegalArgumentException, so convert depends on item.type
     * being 1 to 4.
     */
    private String getTypeColor(int type) {
        switch (type) {
            case 1:
                return "#1CAB00";
            case 2:
                return "#0062FB";
            case 3:
                return "#FF0000";
            case 4:
                return "#FABE00";
        }
        return "";
    }

    /**
     * Uses the same type mapping for the pale backgrounds. Type 4 uses the eight-digit #AARRGGBB
     * form that parseColor also accepts: alpha 0x26 (38 of 255, about 15%) over the FABE00 that
     * type 4 uses as its foreground.
     */
    private String getTypeBackColor(int type) {
        switch (type) {
            case 1:
                return "#E8FFE3";
            case 2:
                return "#EAF6FD";
            case 3:
                return "#FFF1F1";
            case 4:
                return "#26FABE00";
        }
        return "";
    }
}
