/*
 * MVP contract for the question square screen. The View receives the square page, the subject
 * list, the square data, the upload result and the recognition outcome. The Presenter, built on
 * BasePresenter<View>, issues the matching requests. Recognition is the only request with its own
 * failure callback, ocrQuestionError, which carries a text message.
 */
package com.renvenia.yitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.bean.SquareDataBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;

public interface DayiContract {

    interface View {
        void getSquare(DayiBean dayiBean);

        void getSubjectList(SubjectListBean subjectListBean);

        void getSquareData(SquareDataBean dataBean);

        void setOssUpload(BaseResponse res);

        void ocrQuestion(CommonTypeBean bean);

        /**
         * Receives the text to show when recognition fails. DayiPresenter passes the same fixed
         * hint here for every failure.
         */
        void ocrQuestionError(String error);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSquare(String sort, String subjectId, String grade, int page);

        public abstract void getSubjectList(String mark);

        public abstract void getSquareData(String keyword, String type);

        public abstract void setOssUpload(File file);

        public abstract void ocrQuestion(String uploadUrl);
    }
}
