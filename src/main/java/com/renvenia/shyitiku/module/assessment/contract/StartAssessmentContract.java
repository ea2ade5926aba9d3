/*
 * Pairs getColumnList, which takes no arguments, and getEstimate, keyed by estimate_id and app_id,
 * with same-named View callbacks. The View also declares getAppColumnList, which has no matching
 * presenter request in this contract.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface StartAssessmentContract {

    interface View {

        void getColumnList(List<ColumnListBean> data);

        void getEstimate(GuFenBean data);

        void getAppColumnList(List<ColumnListBean> data);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getColumnList();

        public abstract void getEstimate(String estimate_id, String app_id);

    }
}
