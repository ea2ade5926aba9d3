/*
 * Pairs a view that takes a SubjectListBean with a presenter whose getSubjectList(provivinceId)
 * loads it; ExaminationPresenter implements the request and calls the view back.
 */
package com.renvenia.jjyitiku.module.kaodian.contract;

import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface ExaminationContract {

    interface View {

        void getSubjectList(SubjectListBean bean);
    }

    abstract class Presenter extends BasePresenter<com.renvenia.jjyitiku.module.kaodian.contract.ExaminationContract.View> {

        public abstract void getSubjectList(String provivinceId);

    }
}
