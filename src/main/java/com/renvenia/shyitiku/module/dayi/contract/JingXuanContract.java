/*
 * Works like the square contract, except that its list request also takes a cid and it has no
 * subject-list call. Results come back through getSquare and getSquareData on the view.
 */
package com.renvenia.shyitiku.module.dayi.contract;

import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface JingXuanContract {
    interface View {
        void getSquare(DayiBean bean);
        void getSquareData(SquareDataBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract  void  getSquare(String cid,String type, String sort, String keyword, int page);
        public abstract   void  getSquareData(String cateId,String type);
    }
}
