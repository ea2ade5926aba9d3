/*
 * Pairs a view that receives one SubjectListBean with a presenter whose getSubjectList(id) starts
 * loading the subject list for that id.
 */
package com.renvenia.shyitiku.module.badayuan.contract;

import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ChooseTestTwoContract {
        interface View {
        void getSubjectList(SubjectListBean bean);
    }
    abstract class Presenter extends BasePresenter<ChooseTestTwoContract.View> {
        public abstract void getSubjectList(String id);
    }
}
