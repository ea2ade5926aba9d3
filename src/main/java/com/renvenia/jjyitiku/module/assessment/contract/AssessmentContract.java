/*
 * MVP pair for loading columns. The presenter fetches the default column with no arguments and a
 * column list by id and moduleId, and each request has a View callback of the same name.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.DefaultColumnBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface AssessmentContract {
    interface View {
        void getDefaultColumn(DefaultColumnBean defaultColumnBean);

        void getColumnList(List<ColumnListBean> list);
    }

    abstract class Presenter extends BasePresenter<AssessmentContract.View> {
        public abstract void getDefaultColumn();

        public abstract void getColumnList(String id, String moduleId);
    }
}
