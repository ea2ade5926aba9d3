/*
 * MVP pair with a column-list request and a paged exam-list request, each with a View callback of
 * the same name that takes a list.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.LookYaTiBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface LookYaTiContract {
    interface View {
        void getColumnList(List<ColumnListBean> list);

        void getExamList(List<LookYaTiBean> list);
    }

    abstract class Presenter extends BasePresenter<LookYaTiContract.View> {
        public abstract void getColumnList(String id);

        /**
         * The page number is passed as a String, not an int.
         */
        public abstract void getExamList(String id, String page);
    }
}
