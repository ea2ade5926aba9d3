/*
 * Pairs the start-assessment view with its presenter, which loads a GuFenBean for an estimate and
 * user and requests column lists.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.GuFenBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface StartAssessmentContract {
    interface View{
        void getEstimate(GuFenBean data);
        void getColumnList(List<ColumnListBean> data);
        /**
         * No Presenter method shares this name; getColumnList, which takes no argument, is the
         * only column request declared here.
         */
        void getAppColumnList(List<ColumnListBean> data);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimate(String estimateId,String userId);
        public abstract void getColumnList();
    }
}
