/*
 * Declares three presenter requests, each with a same-named View callback. getEveryDay takes a
 * pid, a uid and a token and delivers an EveryDayBean. setEveryClear takes only the pid and
 * returns a BaseResponse. getSubjectList is keyed by column_id and delivers a SubjectListBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.EveryDayBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface DailyPracticeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEveryDay(String pid, String uid, String token);
        public abstract void setEveryClear(String pid);
        public abstract void getSubjectList(String column_id);
    }

    interface View {
        void getEveryDay(EveryDayBean bean);
        void setEveryClear( BaseResponse response);
        void getSubjectList(SubjectListBean bean);
    }
}
