/*
 * Binds Animal items into item_look_tupu_child_layout rows: a status badge colored and named by
 * type, a title and description, item_look_tp_shang hidden on the first item and item_look_tp_xia
 * on the last, and a LabelsView of action labels built from the item's counts. A tapped label's
 * text goes with its item to the OnLabelCallBack given through setOnLabelCallBack.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.Animal;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class LookTPAdapter extends MyQuickAdapter<Animal, BaseViewHolder> {
    /**
     * Null until setOnLabelCallBack runs, and the label listener calls it without a null check, so
     * it must be set before any label can be tapped.
     */
    OnLabelCallBack onLabelCallBack;

    public void setOnLabelCallBack(OnLabelCallBack onLabelCallBack) {
        this.onLabelCallBack = onLabelCallBack;
    }

    public LookTPAdapter() {
        super(R.layout.item_look_tupu_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Animal itemBean) {

        RTextView rTextView = helper.getView(R.id.item_look_tp_zy);
        final LabelsView labelsView = helper.getView(R.id.item_look_tp_label);

        // A type outside 1 to 4 shows 未考, and an empty ntitle falls back to 暂时没有相关考情信息.
        helper.setText(R.id.item_look_tp_zy, getTypename(itemBean.type))
                .setText(R.id.item_look_tp_name, itemBean.title)
                .setText(R.id.item_look_tp_desc, TextUtils.isEmpty(itemBean.ntitle) ? "暂时没有相关考情信息" : itemBean.ntitle)
                .setVisible(R.id.item_look_tp_shang, !itemBean.isFirst)
                .setVisible(R.id.item_look_tp_xia, !itemBean.isLast)
                .addOnClickListener(R.id.item_look_tp_label);

        //设置状态颜色
        rTextView.setBackgroundColorNormal(Color.parseColor(getTypeColor(itemBean.type)));

        // Labels follow a fixed order and appear only for content that exists: question_num 3,
        // content_num 0, empty urls and progress 40 give 练习> and 掌握度：40%, and the progress label
        // is always last.
        List<String> list_labels = new ArrayList<>();
        if (itemBean.question_num > 0) {
            list_labels.add("练习>");
        }
        if (itemBean.content_num > 0) {
            list_labels.add("查看考点>");
        }
        if (!TextUtils.isEmpty(itemBean.urls)) {
            list_labels.add("课程>");
        }
        list_labels.add("掌握度：" + itemBean.progress + "%");
        labelsView.setLabels(list_labels);

        // A new listener is set on each bind and captures this row's itemBean, so a recycled
        // LabelsView reports the item it now shows; data is the label string given to setLabels,
        // such as 练习>.
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                onLabelCallBack.onCallBackData(itemBean, data.toString());
            }
        });
    }

    /**
     * type 1了解  2掌握  3重要  4新增
     */
    private String getTypeColor(int type) {
        // Any type other than 2, 3 or 4 keeps this green, the same as type 1.
        String color = "#1CAB00";
        switch (type) {
            case 1:
                color = "#1CAB00";
                break;
            case 2:
                color = "#0062FB";
                break;
            case 3:
                color = "#FF0000";
                break;
            case 4:
                color = "#FABE00";
                break;
        }
        return color;
    }

    /**
     * type 1了解  2掌握  3重要  4新增
     */
    private String getTypename(int type) {
        // Any type outside 1 to 4, including 0, keeps this default name.
        String color = "未考";
        switch (type) {
            case 1:
                color = "了解";
                break;
            case 2:
                color = "掌握";
                break;
            case 3:
                color = "重要";
                break;
            case 4:
                color = "新增";
                break;
        }
        return color;
    }

    /**
     * value is the tapped label's exact text, so a handler tells the actions apart by strings such
     * as 查看考点>.
     */
    public interface OnLabelCallBack {
        void onCallBackData(Animal itemBean, String value);
    }
}
