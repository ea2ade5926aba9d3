/*
 * Pairs a view callback interface with an abstract presenter for the AI answer screen. Each
 * presenter request has a matching View method that receives the parsed result. The requests load
 * daily or random question lists, upload a file, save a question, submit answers, collect
 * questions, record mistakes or clear progress. The presenter is bound to its View through
 * BasePresenter.
 */
package com.renvenia.yitiku.module.ai.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface AiAnswerContract {

    /**
     * Each callback receives either a typed question list or a raw BaseResponse.
     */
    interface View {

        void getEveryDayList(EveryDayQuestionBean response);

        void setOssUpload(BaseResponse response);

        void saveQuestionAsk(BaseResponse response);

        void setSquare(BaseResponse response);

        void setMistake(BaseResponse response);

        void getRandomList(EveryDayQuestionBean response);

        void setCollect(BaseResponse response);

        void setRandomClear(BaseResponse response);

        void setEverySubmit(BaseResponse response);

        void setRandomSubmit(BaseResponse response);

        void setAddErrors(BaseResponse response);

        void clearDoexam(BaseResponse response);

        void setExerciseRecord(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getEveryDayList(String subjectId, String pageNum, String pageSize);

        public abstract void setOssUpload(File file);

        public abstract void saveQuestionAsk(String question, String show_all_answer, String show_user_question);

        /**
         * Most parameters are Strings: the user question, image URLs, reulst text, user id, file
         * name and title, plus a PicBean list. Implementations and callers must keep this exact
         * order.
         */
        public abstract void setSquare(String show_user_question, String imgUrls, String reulst, String userId, String fileName, List<PicBean> imgList, String title);

        public abstract void setMistake(String title, String shopId, String type, String ids, String typeId, String questionType);

        public abstract void getRandomList(String number, String ids, String subjectId);

        public abstract void setCollect(String questionId, String type);

        public abstract void setRandomClear(String subjectId);

        public abstract void setEverySubmit(String listData);

        public abstract void setRandomSubmit(String listData);

        public abstract void setAddErrors(String submitList, String subjectId);

        public abstract void clearDoexam(String subjectId, String isclear);

        /**
         * Records an exercise session from daily or random question data with the time used;
         * setExerciseRecord below does the same for chapter question data.
         */
        public abstract void setExerciseRecord1(EveryDayQuestionBean everyDayQuestionBean, int useTime, String getSubjectId, String loadType);

        public abstract void setExerciseRecord(ChapterQuestionBean chapterQuestionBean, int useTime, String getSubjectId, String loadType);
    }
}
