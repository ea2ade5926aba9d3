/*
 * Pairs a column-choice view with its presenter through two independent loads, columns and column
 * categories, each answered with a list by its own view callback.
 */
package com.renvenia.yitiku.module.main.contract;

import com.renvenia.yitiku.bean.ColumnCateBean;
import com.renvenia.yitiku.bean.ColumnListBean1;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestContract1 {
    interface View{
        void getColumn(List<ColumnListBean1> data);
        void getColumnCate(List<ColumnCateBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumn();
        public abstract void getColumnCate();
    }
}
