/*
 * Pairs getLine and reportQuestion with View callbacks of the same names; getLine needs only a
 * token, while reportQuestion adds qid and err_type and yields a ReportBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.ReportBean;
import com.renvenia.yitiku.bean.ReportChatBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface StudyReportContract {
    interface View{
        void getLine(ReportChatBean reportChatBean);
        void reportQuestion(ReportBean reportBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getLine(String token);
        public abstract void reportQuestion(String token,String qid,String err_type);
    }
}
