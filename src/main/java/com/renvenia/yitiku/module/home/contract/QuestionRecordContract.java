/*
 * Pairs six View callbacks with six same-named Presenter requests, though the two sets are
 * declared in different orders.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface QuestionRecordContract {
    interface View{
        /**
         * Receives the whole QuestionRecordBean, while QuestionMoreRecordContract's callback
         * receives only a List of its DataBean entries.
         */
        void getUserPapersList(QuestionRecordBean questionRecordBean);
        void getSubjectList(SubjectListBean subjectListBean);
        void setRandomClear(BaseResponse baseResponse);
        void clearAllPapers(BaseResponse baseResponse);
        void setEveryClear(BaseResponse baseResponse);
        void clearDoexam(BaseResponse baseResponse);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Filters by subjid and api_type and pages with an int.
         */
        public abstract void getUserPapersList(String token,String subjid,String api_type,int page);
        public abstract void setRandomClear(String token,String subjid,String quest_id);
        public abstract void clearAllPapers(String token,String subjid);
        public abstract void getSubjectList(String token);
        /**
         * Takes only questios_id, with no token, unlike the other requests here; clearDoexam below
         * takes a token and an ids String.
         */
        public abstract void setEveryClear(String questios_id);
        public abstract void clearDoexam(String token,String ids);
    }
}
