/*
 * Pairs a view with two result callbacks, one for columns and one for column categories, with a
 * presenter whose two parameterless fetch methods each feed the matching callback.
 */
package com.renvenia.shyitiku.module.main.contract;

import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestContract1 {

    interface View {
        void getColumn(List<ColumnListBean1> columnCateListBeans);
        void getColumnCate(List<ColumnCateBean> columnCateBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumn();

        public abstract void getColumnCate();
    }
}
