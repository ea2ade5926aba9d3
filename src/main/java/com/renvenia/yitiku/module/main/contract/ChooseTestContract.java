/*
 * Pairs the test-choice screen with its presenter: the presenter loads columns for a token and the
 * current left_id, and the view receives the list.
 */
package com.renvenia.yitiku.module.main.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestContract {
    interface View{
        void getColumnList(List<ColumnListBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String token, int left_id);
    }
}
