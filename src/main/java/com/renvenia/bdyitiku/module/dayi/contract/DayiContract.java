/*
 * Pairs the callbacks a question-square screen receives (the square list, the subject list and
 * square summary data) with the abstract requests that produce them. Each request is answered
 * through the View method of the same name, and DayiPresenter fills in the Presenter side.
 */
package com.renvenia.bdyitiku.module.dayi.contract;

import com.renvenia.bdyitiku.bean.DayiBean;
import com.renvenia.bdyitiku.bean.SquareDataBean;
import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface DayiContract {

    interface View {
        void getSquare(DayiBean bean);

        void getSubjectList(SubjectListBean bean);

        void getSquareData(SquareDataBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * DayiPresenter's override receives the third argument as keyword and forwards it, with
         * page, to NetBiz.getSquare.
         */
        public abstract void getSquare(String category_id, String status,
                                       String typeId, int page);

        public abstract void getSubjectList(String typeId);

        public abstract void getSquareData(String type, String category_id);
    }

}
