/*
 * The presenter fetches the columns for a type_id and the exam list for a type_id and category_id
 * pair. Each result goes to the View method with the same name as the request.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.ColumnListBean;
import com.renvenia.bdyitiku.bean.LookYaTiBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface LookYaTiContract {
    interface View {
        void getColumnList(List<ColumnListBean> bean);

        void getExamList(List<LookYaTiBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String type_id);

        public abstract void getExamList(String type_id, String category_id);
    }
}
