/*
 * Declares fourteen presenter requests, each answered by a same-named View callback. The two paged
 * loads, getChapterQuestionLists and getSpecialQuestion, take a count num, and their callbacks add
 * a boolean isMore beside the ChapterQuestionBean. getSpecialDetail and getChapterQuestionDetails
 * take one id and return a ChapterQuestionBean without that flag. The cover request here is named
 * aipCover and not aipPaperCover.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface CommonAnswerListContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getChapterQuestionLists(String chapterId, int num);

        /**
         * Unlike CommonAnswerContract, this takes a single QuestionChildBean and a String id
         * instead of a whole ChapterQuestionBean and an int position.
         */
        public abstract void setExerciseRecord(QuestionChildBean questionBean, String id, String answers, String orderHash);

        public abstract void saveExerciseRecord(String quesHash, String orderHash, String isright, String answers);

        public abstract void saveQuestionAsk(String title, String content, String orderHash);

        public abstract void setAddErrors(String errHash, String subjectHash);

        public abstract void clearDoexam(String examId, String sessionKey);

        public abstract void aipCover(String examId, String path);

        public abstract void setSquare(String page, String subject, String title,
                                       String knowledge, String content, List<PicBean> pic, String remark);

        public abstract void setOssUpload(File file);

        public abstract void setCollect(String quesHash, String subjectHash);

        public abstract void setMistake(String subjectId, String chapterId, String content,
                                        String quesHash, String userId, String userAnswer);

        public abstract void getSpecialDetail(String id);

        public abstract void getSpecialQuestion(String id, int num);

        public abstract void getChapterQuestionDetails(String id);
    }

    interface View {
        /**
         * isMore arrives with the bean. The View's handling of the two cases is not part of this
         * contract.
         */
        void getChapterQuestionLists(ChapterQuestionBean bean, boolean isMore);

        void saveExerciseRecord(BaseResponse response);

        void saveQuestionAsk(BaseResponse response);

        void setAddErrors(BaseResponse response);

        void setExerciseRecord(BaseResponse response);

        void clearDoexam(BaseResponse response);

        void aipCover(BaseResponse response);

        void setSquare(BaseResponse response);

        void setOssUpload(BaseResponse response);

        void setCollect(BaseResponse response);

        void setMistake(BaseResponse response);

        void getSpecialDetail(ChapterQuestionBean response);

        void getSpecialQuestion(ChapterQuestionBean response, boolean isMore);

        void getChapterQuestionDetails(ChapterQuestionBean response);
    }
}
