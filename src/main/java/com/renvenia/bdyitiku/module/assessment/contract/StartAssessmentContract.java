/*
 * The presenter fetches a GuFenBean by id and title_id, and a column list with no arguments. The
 * view also declares getAppColumnList, which has no presenter method in this contract.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.ColumnListBean;
import com.renvenia.bdyitiku.bean.GuFenBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface StartAssessmentContract {
    interface View {
        void getEstimate(GuFenBean bean);

        void getColumnList(List<ColumnListBean> bean);

        void getAppColumnList(List<ColumnListBean> bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimate(String id, String title_id);

        public abstract void getColumnList();

    }
}
