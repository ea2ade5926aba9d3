/*
 * Pairs a view that receives the column list with a presenter that fetches it for a parent id and
 * marks one column by id.
 */
package com.renvenia.shyitiku.module.main.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestContract {

    interface View {
        void getColumnList(List<ColumnListBean> columnListBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String pid, int left_id);
    }
}
