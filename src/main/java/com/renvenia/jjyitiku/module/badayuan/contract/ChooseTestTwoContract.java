/*
 * Pairs a view that receives a SubjectListBean with an abstract presenter, built on BasePresenter,
 * whose getSubjectList(id) fetches that data for one id.
 */
package com.renvenia.jjyitiku.module.badayuan.contract;

import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface ChooseTestTwoContract {
    interface View{
        void getSubjectList(SubjectListBean subjectListBean);
    }


    abstract class Presenter extends BasePresenter<ChooseTestTwoContract.View> {
        public abstract void getSubjectList(String id);
    }
}
