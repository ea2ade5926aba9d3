/*
 * Declares seventeen presenter requests and sixteen same-named View callbacks. setExerciseRecord1
 * is the only request without a callback of its own name. getEveryDayList, getRandomList and
 * autoDetail all deliver an EveryDayQuestionBean. Every other callback receives a plain
 * BaseResponse. The submit and clear requests for the every-day and random sets take only a
 * subjectId, while the two list loads take an orderHash, a userId and a loginToken.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface CommonAnswerContract1 {
    abstract class Presenter extends BasePresenter<View> {
        /**
         * getEveryDayList and getRandomList share the same three parameters and result type, so
         * they differ only in which request the implementation sends.
         */
        public abstract void getEveryDayList(String orderHash, String userId, String loginToken);

        public abstract void getRandomList(String orderHash, String userId, String loginToken);

        /**
         * The second parameter is named subjectHash here, whereas the same-named request in
         * CommonAnswerContract names it orderHash.
         */
        public abstract void saveExerciseRecord(String quesHash, String subjectHash, String isright, String answers);

        public abstract void saveQuestionAsk(String title, String content, String orderHash);

        public abstract void setAddErrors(String errHash, String subjectHash);

        /**
         * Takes an EveryDayQuestionBean where setExerciseRecord takes a ChapterQuestionBean, and
         * the subject id and the practice type where it takes answers and orderHash.
         */
        public abstract void setExerciseRecord1(EveryDayQuestionBean questionBeans, int position, String subjectId, String type);

        public abstract void setExerciseRecord(ChapterQuestionBean chapterQuestionBean, int position, String answers, String orderHash);

        public abstract void setOssUpload(File file);

        public abstract void setSquare(String page, String subject, String title,
                                       String knowledge, String content, List<PicBean> pic, String remark);

        public abstract void setCollect(String quesHash, String subjectHash);

        public abstract void setMistake(String subjectId, String chapterId, String content,
                                        String quesHash, String userId, String userAnswer);

        /**
         * beforeSave takes a userId, a subjectId and an orderHash, and its result comes back as a
         * BaseResponse in the matching callback.
         */
        public abstract void beforeSave(String userId, String subjectId, String orderHash);

        public abstract void setEverySubmit(String subjectId);

        public abstract void setRandomSubmit(String subjectId);

        public abstract void setRandomClear(String subjectId);

        /**
         * autoDetail is the only request here that takes an int id. Its result is a full
         * EveryDayQuestionBean, the same type the list loads return.
         */
        public abstract void autoDetail(String type, int id);

        public abstract void clearDoexam(String examId, String sessionKey);
    }

    interface View {
        void getEveryDayList(EveryDayQuestionBean bean);

        void getRandomList(EveryDayQuestionBean bean);

        void saveExerciseRecord(BaseResponse response);

        void saveQuestionAsk(BaseResponse response);

        void setAddErrors(BaseResponse response);

        /**
         * View declares no setExerciseRecord1, so only setExerciseRecord has a callback with a
         * matching name.
         */
        void setExerciseRecord(BaseResponse response);

        void setOssUpload(BaseResponse response);

        void setSquare(BaseResponse response);

        void setCollect(BaseResponse response);

        void setMistake(BaseResponse response);

        void beforeSave(BaseResponse response);

        void setEverySubmit(BaseResponse response);

        void setRandomSubmit(BaseResponse response);

        void setRandomClear(BaseResponse response);

        void autoDetail(EveryDayQuestionBean bean);

        void clearDoexam(BaseResponse response);
    }
}
