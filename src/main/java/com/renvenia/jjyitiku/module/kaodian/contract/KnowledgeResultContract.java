/*
 * Pairs a view that receives a PointsReportBean with a presenter that requests it by pointId;
 * KnowledgeResultPresenter implements the request.
 */
package com.renvenia.jjyitiku.module.kaodian.contract;

import com.renvenia.jjyitiku.bean.PointsReportBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface KnowledgeResultContract {

    interface View {
        void getPointsReport(PointsReportBean bean);
    }

    abstract class Presenter extends BasePresenter<com.renvenia.jjyitiku.module.kaodian.contract.KnowledgeResultContract.View> {

        public abstract void getPointsReport(String pointId);

    }
}
