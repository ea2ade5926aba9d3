/*
 * Declares the view and presenter pair for two separate loads that take no arguments, columns and
 * column categories.
 */
package com.renvenia.jjyitiku.module.main.contract;

import com.renvenia.jjyitiku.bean.ColumnCateBean;
import com.renvenia.jjyitiku.bean.ColumnListBean1;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestContract1 {

    interface View {
        void getColumn(List<ColumnListBean1> columnList);

        void getColumnCate(List<ColumnCateBean> cateList);
    }

    /**
     * Each request has its own view callback, so the view has to handle the two results
     * independently.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumn();

        public abstract void getColumnCate();
    }
}
