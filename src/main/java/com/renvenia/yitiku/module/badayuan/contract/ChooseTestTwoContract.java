/*
 * Declares the view callback that receives a subject list, and an abstract presenter that requests
 * the list for a given id. The presenter is typed to this view.
 */
package com.renvenia.yitiku.module.badayuan.contract;

import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ChooseTestTwoContract {

    interface View{
        void getSubjectList(SubjectListBean bean);
    }

    abstract class Presenter extends BasePresenter<ChooseTestTwoContract.View> {
        public abstract void getSubjectList(String id);
    }
}
