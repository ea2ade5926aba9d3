/*
 * Shows each answer option as its key label next to a checkbox; the checked state follows isChoose
 * and the checkbox style follows the option type.
 */
package com.renvenia.yitiku.module.zhiyao.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class DaTiAdapter extends MyQuickAdapter<QuestionChildBean.SelectBean,BaseViewHolder> {
    public DaTiAdapter() {
        super(R.layout.item_choose_daan_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean item) {
        CheckBox checkBox=helper.getView(R.id.check_box);
        checkBox.setChecked(item.isChoose);
        // Type "1" gets the first selector and any other type the second; getTi in AnalysisAdapter
        // assigns "1" to the options of type "0" questions.
        checkBox.setButtonDrawable(item.type.equals("1")? R.drawable.custom_checkbox_selector_1:R.drawable.custom_checkbox_selector);
        helper.setText(R.id.item_daan_name,item.key);

    }
}
