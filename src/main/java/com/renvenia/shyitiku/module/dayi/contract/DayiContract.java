/*
 * Pairs the question-square screen's view callbacks with its presenter. The presenter's getSquare,
 * getSubjectList and getSquareData each start a request, and on success the result comes back
 * through the view method of the same name. BasePresenter<View> holds the view that results are
 * sent to.
 */
package com.renvenia.shyitiku.module.dayi.contract;

import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface DayiContract {
    interface View {
        void getSquare(DayiBean bean);
        void getSubjectList(SubjectListBean bean);
        void getSquareData(SquareDataBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract  void  getSquare(String type, String sort, String keyword, int page);
        public abstract   void  getSubjectList(String typeId);
        public abstract   void  getSquareData(String cateId,String type);
    }
}
