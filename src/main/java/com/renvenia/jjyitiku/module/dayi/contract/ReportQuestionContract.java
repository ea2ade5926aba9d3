/*
 * Defines the question posting screen's exchange: the presenter submits a post with subject,
 * pictures and content, loads subject categories, or uploads a file, and each result returns
 * through the matching View method.
 */
package com.renvenia.jjyitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.bean.SubjectBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface ReportQuestionContract {
    interface View {
        void setSquare(BaseResponse bean);

        void getSquareCate(List<SubjectBean> bean);

        void setOssUpload(BaseResponse bean);

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void setSquare(String mUserToken, String mUpdate, String mMsg, String mSubjectName, String mSubjectId, List<PicBean> mPics, String mContent);

        public abstract void getSquareCate(String id);

        public abstract void setOssUpload(File file);
    }
}
