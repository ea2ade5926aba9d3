/*
 * Contract for a square list filtered by user and keyword, plus square summary data; each request
 * reports to the same-named View method, and JingXuanPresenter implements both.
 */
package com.renvenia.bdyitiku.module.dayi.contract;

import com.renvenia.bdyitiku.bean.DayiBean;
import com.renvenia.bdyitiku.bean.SquareDataBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface JingXuanContract {

    interface View {
        void getSquare(DayiBean bean);

        void getSquareData(SquareDataBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Unlike DayiContract.getSquare, this takes user_id and keyword in addition to status and
         * category.
         */
        public abstract void getSquare(String user_id, String keyword,
                                       String status, String category_id, int page);

        public abstract void getSquareData(String type, String category_id);
    }

}
