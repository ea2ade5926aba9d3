/*
 * Pairs four View callbacks with four same-named requests, each taking a token first.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ZhenTiJieMiContract {
    interface View{
        void getSubjectList(SubjectListBean subjectListBean);
        void getPracticeList(ChapterListBean chapterListBean);
        /**
         * Unlike VipContract's getVip, the request here takes only a token and no subjid, though
         * the View still receives a VipBean.
         */
        void getVip(VipBean vipBean);
        void clearDoexam(BaseResponse baseResponse);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String token);
        public abstract void getPracticeList(String token,String subjid,String equation);
        public abstract void getVip(String token);
        /**
         * ids is a single String, as in the clearDoexam of QuestionRecordContract.
         */
        public abstract void clearDoexam(String token,String ids);
    }
}
