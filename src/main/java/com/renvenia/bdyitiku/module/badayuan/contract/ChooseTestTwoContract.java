/*
 * Pairs a view that receives one SubjectListBean with a presenter, typed to that view, whose
 * getSubjectList(String) starts the request.
 */
package com.renvenia.bdyitiku.module.badayuan.contract;

import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface ChooseTestTwoContract {
    interface View {
        void getSubjectList(SubjectListBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String title);
    }
}
