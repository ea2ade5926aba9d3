/*
 * Pairs a view that receives one PointsBean with a presenter that fetches it from provivinceId,
 * name and currentPage.
 */
package com.renvenia.jjyitiku.module.kaodian.contract;

import com.renvenia.jjyitiku.bean.PointsBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface ExaminationAContract {

    interface View {
        void getPoints(PointsBean bean);
    }

    abstract class Presenter extends BasePresenter<com.renvenia.jjyitiku.module.kaodian.contract.ExaminationAContract.View> {

        public abstract void getPoints(String provivinceId, String name, int currentPage);

    }
}
