/*
 * Pairs four View callbacks with four same-named Presenter requests, each taking a token.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.MyErrorBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface WrongQuestionsContract {
    interface View{
        /**
         * getMyError and getMyErrors both receive a List of the nested MyErrorBean.ListBean type;
         * their requests differ only in that getMyErrors also passes marks, so the two results are
         * told apart by callback, not by type.
         */
        void getMyError(List<MyErrorBean.ListBean> myErrorBean);
        void getMyErrors(List<MyErrorBean.ListBean> myErrorBean);
        void delAllMyErrorQuestion(BaseResponse baseResponse);
        void getSubjectList(SubjectListBean subjectListBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyError(String token,String subjid);
        public abstract void getMyErrors(String token,String subjid,String marks);
        public abstract void delAllMyErrorQuestion(String token,String subjid);
        public abstract void getSubjectList(String token);
    }
}
