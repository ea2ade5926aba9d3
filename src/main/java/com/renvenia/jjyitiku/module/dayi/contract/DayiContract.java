/*
 * Pairs the square screen's view callbacks with an abstract presenter; each presenter request for
 * the square list, the subject list or square data is answered through the View method of the same
 * name.
 */
package com.renvenia.jjyitiku.module.dayi.contract;

import com.renvenia.jjyitiku.bean.DayiBean;
import com.renvenia.jjyitiku.bean.SquareDataBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface DayiContract {
    interface View {
        void getSquare(DayiBean bean);

        void getSubjectList(SubjectListBean bean);

        void getSquareData(SquareDataBean bean);
    }


    abstract class Presenter extends BasePresenter<DayiContract.View> {
        public abstract void getSquare(String mSubjectId, String mGradeId, String mOrderId, int mPage);

        public abstract void getSubjectList(String id);

        public abstract void getSquareData(String id, String mMsg);

    }
}
