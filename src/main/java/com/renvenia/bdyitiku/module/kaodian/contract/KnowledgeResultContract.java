/*
 * Pairs a view that receives a PointsReportBean with a presenter that requests the report by a
 * single id.
 */
package com.renvenia.bdyitiku.module.kaodian.contract;

import com.renvenia.bdyitiku.bean.PointsReportBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface KnowledgeResultContract {
    interface View {
        void getPointsReport(PointsReportBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointsReport(String id);//知识点报告
    }
}
