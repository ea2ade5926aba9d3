/*
 * Contract for a report screen: the presenter fetches a PointsReportBean by report id and hands it
 * to the single View callback.
 */
package com.renvenia.yitiku.module.kaodian.contract;

import com.renvenia.yitiku.bean.PointsReportBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface KnowledgeResultContract {
    interface View {
        void getPointsReport(PointsReportBean pointsReportBean);
    }

    abstract class Presenter extends BasePresenter<KnowledgeResultContract.View> {
        public abstract void getPointsReport(String reportId);
    }
}
