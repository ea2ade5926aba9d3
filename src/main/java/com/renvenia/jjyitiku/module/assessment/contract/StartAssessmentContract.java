/*
 * MVP pair for the estimate start screen, in which the presenter requests a column list and an
 * estimate by column_id and group_id.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.GuFenBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface StartAssessmentContract {
    interface View {
        void getColumnList(List<ColumnListBean> list);

        void getEstimate(GuFenBean guFenBean);

        /**
         * This is the only View callback in this contract that has no presenter request of the
         * same name.
         */
        void getAppColumnList(List<ColumnListBean> list);
    }

    abstract class Presenter extends BasePresenter<StartAssessmentContract.View> {
        public abstract void getColumnList();

        public abstract void getEstimate(String column_id, String group_id);

    }
}
