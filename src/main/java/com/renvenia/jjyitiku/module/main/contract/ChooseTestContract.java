/*
 * Declares the view and presenter pair for loading a column list: the presenter is asked with an
 * id and a leftId, and the view receives the resulting list.
 */
package com.renvenia.jjyitiku.module.main.contract;

import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestContract {

    interface View {
        void getColumnList(List<ColumnListBean> columnList);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String id, int leftId);
    }
}
