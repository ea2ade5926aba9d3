/*
 * MVP contract for the square list with an explicit type filter. The presenter fetches a page of
 * the square or the square data and hands each bean to the matching view callback.
 */
package com.renvenia.yitiku.module.dayi.contract;

import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.bean.SquareDataBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface JingXuanContract {

    interface View {
        void getSquare(DayiBean dayiBean);
        void getSquareData(SquareDataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Unlike getSquare in DayiContract, this one takes the type as its first argument.
         */
        public abstract void getSquare(String type, String sort, String subjectId, String grade, int page);
        public abstract void getSquareData(String keyword, String type);
    }
}
