/*
 * The presenter takes a column id and a province id as strings, and the view receives the whole
 * SubjectListBean reply in one call.
 */
package com.renvenia.yitiku.module.main.contract;

import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

/**
 * Subject choice for the chosen exam column.
 */
public interface ChooseTestContract3 {
    interface View {
        void getSubjectList(SubjectListBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String columnId, String provinceId);
    }
}
