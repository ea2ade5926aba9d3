/*
 * Pairs three View callbacks with same-named requests, each taking a token; getAutoIndex also
 * takes subjid, while autoDestroy takes nothing more.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.AutoIndexBean;
import com.renvenia.yitiku.bean.AutoPaperBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ZhiNengZuJuanContract {
    interface View{
        void getAutoIndex(AutoIndexBean autoIndexBean);
        void autoDestroy(BaseResponse baseResponse);
        void setPaper(AutoPaperBean autoPaperBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAutoIndex(String token,String subjid);
        public abstract void autoDestroy(String token);
        /**
         * All nine arguments, including score and quest_count, are typed String, and the View's
         * setPaper receives an AutoPaperBean.
         */
        public abstract void setPaper(String token, String subjid, String quest_attribute, String case_type, String quest_knowledge_id, String score, String ascription, String quest_count, String score_source);
    }
}
