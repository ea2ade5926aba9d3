/*
 * Pairs the assessment home view with its presenter, which requests column lists and a default
 * column and delivers each through the View callback of the same name.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.DefaultColumnBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface AssessmentContract {
    interface View{
        void getColumnList(List<ColumnListBean> data);
        void getDefaultColumn(DefaultColumnBean data);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String platform,String parentId);
        /**
         * Takes no argument, unlike getColumnList, which is keyed by platform and parentId.
         */
        public abstract void getDefaultColumn();

    }
}
