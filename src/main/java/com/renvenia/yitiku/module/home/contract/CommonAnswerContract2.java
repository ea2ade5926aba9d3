/*
 * Declares fourteen presenter requests around wrong and collected questions, each with a
 * same-named View callback. getMyErrorQuestion, getUserCollectList and getMyQuestionPageQuestion
 * all deliver a List of ErrorQuestionBean. viewPaperErrors delivers a ViewPaperErrorsBean. The
 * remaining ten callbacks get a plain BaseResponse. The shared requests saveQuestionAsk,
 * setAddErrors, setOssUpload, setSquare, setCollect and setMistake keep the same signatures they
 * have in the other answer contracts.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ErrorQuestionBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.ViewPaperErrorsBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface CommonAnswerContract2 {
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The bulk delete is keyed by subject and userId, while delMyErrorQuestion removes by a
         * single quesId.
         */
        public abstract void delAllMyErrorQuestion(String subject, String userId);

        public abstract void delMyErrorQuestion(String quesId);

        public abstract void getMyErrorQuestion(String userId);

        public abstract void getMyQuestionPageQuestion(String orderHash, String loginToken);

        public abstract void getUserCollectList(String userId, String loginToken, String subjectHash);

        public abstract void saveQuestionAsk(String title, String content, String orderHash);

        public abstract void setAddErrors(String errHash, String subjectHash);

        /**
         * setErrorsQuestion and setErrorsQuestions have identical parameters and differ only by
         * the trailing s. Each has its own callback below, so wiring must keep the two apart.
         */
        public abstract void setErrorsQuestion(String questionId, String isright, String answers);

        public abstract void setErrorsQuestions(String questionId, String isright, String answers);

        public abstract void setOssUpload(File file);

        public abstract void setSquare(String page, String subject, String title,
                                       String knowledge, String content, List<PicBean> pic, String remark);

        public abstract void setCollect(String quesHash, String subjectHash);

        public abstract void setMistake(String subjectId, String chapterId, String content,
                                        String quesHash, String userId, String userAnswer);

        /**
         * viewPaperErrors is keyed by passid alone and is the only request here whose result is
         * neither a list nor a BaseResponse.
         */
        public abstract void viewPaperErrors(String passid);
    }

    interface View {
        void delAllMyErrorQuestion(BaseResponse response);

        void delMyErrorQuestion(BaseResponse response);

        void getMyErrorQuestion(List<ErrorQuestionBean> list);

        void getUserCollectList(List<ErrorQuestionBean> list);

        void saveQuestionAsk(BaseResponse response);

        void setAddErrors(BaseResponse response);

        void setErrorsQuestion(BaseResponse response);

        void getMyQuestionPageQuestion(List<ErrorQuestionBean> list);

        void setErrorsQuestions(BaseResponse response);

        void setOssUpload(BaseResponse response);

        void setSquare(BaseResponse response);

        void setCollect(BaseResponse response);

        void setMistake(BaseResponse response);

        void viewPaperErrors(ViewPaperErrorsBean bean);
    }
}
