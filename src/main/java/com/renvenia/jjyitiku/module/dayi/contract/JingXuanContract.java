/*
 * Pairs a square list view with its presenter; unlike DayiContract, the presenter's getSquare also
 * takes a flag and a sort flag, and there is no subject list request.
 */
package com.renvenia.jjyitiku.module.dayi.contract;

import com.renvenia.jjyitiku.bean.DayiBean;
import com.renvenia.jjyitiku.bean.SquareDataBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface JingXuanContract {
    interface View {
        void getSquare(DayiBean bean);

        void getSquareData(SquareDataBean bean);
    }


    abstract class Presenter extends BasePresenter<JingXuanContract.View> {

        public abstract void getSquare(String mFlag, String subjectId, String gradeId, String mFlagPx, int mPage);

        public abstract void getSquareData(String id, String mMsg);
    }
}
