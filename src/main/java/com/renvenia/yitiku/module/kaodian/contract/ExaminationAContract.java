/*
 * Pairs a view that receives one page of points with an abstract presenter that requests it.
 * ExaminationAPresenter supplies the request side.
 */
package com.renvenia.yitiku.module.kaodian.contract;

import com.renvenia.yitiku.bean.PointsBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ExaminationAContract {
    interface View {
        void getPoints(PointsBean pointsBean);
    }

    abstract class Presenter extends BasePresenter<ExaminationAContract.View> {
        public abstract void getPoints(String subjectId, String typeId, int pages, String type);
    }
}
