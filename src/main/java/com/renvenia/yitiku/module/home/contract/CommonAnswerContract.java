/*
 * Declares an MVP pair in which the abstract Presenter is typed to this View through
 * BasePresenter. It has fourteen requests, and View has a callback of the same name for each one.
 * getPapersQuestion, getPracticeQuestion and getThousandQuestion come back as a
 * ChapterQuestionBean. The other eleven callbacks get only a BaseResponse, with no typed payload.
 * Upload goes through setOssUpload, which takes a local File, while setSquare carries pictures as
 * a PicBean list.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface CommonAnswerContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPapersQuestion(String chapterId, String subjectId, String userId);

        /**
         * Sends the whole ChapterQuestionBean plus a position. saveExerciseRecord, in contrast,
         * sends one question's hash, right flag and answers as separate strings.
         */
        public abstract void setExerciseRecord(ChapterQuestionBean chapterQuestionBean, int position, String answers, String orderHash);

        public abstract void saveExerciseRecord(String quesHash, String orderHash, String isright, String answers);

        public abstract void saveQuestionAsk(String title, String content, String orderHash);

        public abstract void setAddErrors(String errHash, String subjectHash);

        public abstract void getPracticeQuestion(String subjectId);

        public abstract void getThousandQuestion(String subjectId);

        /**
         * Every value here is a String, including left_time, score and answerlist, so any number
         * formatting is done by the caller.
         */
        public abstract void setExamLearning(String passid, String subjId, String left_time, String score, String answerlist);

        public abstract void clearDoexam(String examId, String sessionKey);

        /**
         * The second argument is a path string, not a File, unlike setOssUpload.
         */
        public abstract void aipPaperCover(String examId, String path);

        public abstract void setSquare(String page, String subject, String title,
                                       String knowledge, String content, List<PicBean> pic, String remark);

        public abstract void setOssUpload(File file);

        public abstract void setCollect(String quesHash, String subjectHash);

        public abstract void setMistake(String subjectId, String chapterId, String content,
                                        String quesHash, String userId, String userAnswer);
    }

    /**
     * Every request in Presenter has exactly one callback here with the same name.
     */
    interface View {
        void getPapersQuestion(ChapterQuestionBean bean);

        void saveExerciseRecord(BaseResponse response);

        void saveQuestionAsk(BaseResponse response);

        void setAddErrors(BaseResponse response);

        void setExerciseRecord(BaseResponse response);

        void getPracticeQuestion(ChapterQuestionBean bean);

        void getThousandQuestion(ChapterQuestionBean bean);

        void setExamLearning(BaseResponse response);

        void clearDoexam(BaseResponse response);

        void aipPaperCover(BaseResponse response);

        void setSquare(BaseResponse response);

        void setOssUpload(BaseResponse response);

        void setCollect(BaseResponse response);

        void setMistake(BaseResponse response);
    }
}
