/*
 * Pairs three View callbacks with same-named Presenter requests, each of which takes a token
 * first.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.CollectBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface MyCollectContract {
    interface View{
        void getUserCollect(CollectBean collectBean);
        void getSubjectList(SubjectListBean subjectListBean);
        void clearAllCell(BaseResponse baseResponse);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * page is an int but size is a String, so callers pass the page size as text.
         */
        public abstract void getUserCollect(String token,String subjid,int page,String size);
        public abstract void getSubjectList(String token);
        public abstract void clearAllCell(String token);
    }
}
