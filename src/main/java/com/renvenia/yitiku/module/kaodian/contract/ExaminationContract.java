/*
 * Declares view callbacks for a points page and a subject list, but the presenter only declares
 * the points request. ExaminationPresenter adds the subject-list request as a public method
 * outside this contract.
 */
package com.renvenia.yitiku.module.kaodian.contract;

import com.renvenia.yitiku.bean.PointsBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ExaminationContract {
    interface View {
        void getPoints(PointsBean pointsBean);

        void getSubjectList(SubjectListBean bean);
    }

    abstract class Presenter extends BasePresenter<ExaminationContract.View> {
        public abstract void getPoints(String subjectId, String typeId, int pages, String type);
    }
}
