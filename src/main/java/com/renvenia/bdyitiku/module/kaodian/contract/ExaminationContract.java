/*
 * Pairs a view that receives a SubjectListBean with a presenter that loads that list from a single
 * id string.
 */
package com.renvenia.bdyitiku.module.kaodian.contract;

import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface ExaminationContract {
    interface View {
        void getSubjectList(SubjectListBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String id);//知识点分类列表
    }
}
