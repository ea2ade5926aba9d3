/*
 * Declares seven presenter requests, each answered by a same-named View callback. getThousandList
 * delivers a List of QuestionChildBean directly, and all the other callbacks get a BaseResponse.
 * aipPaperCover names its first parameter subjId here, where CommonAnswerContract names it examId.
 * setExamLearning passes left_time, score and answerlist as strings, as in CommonAnswerContract.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface CommonAnswerContract3 {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void saveQuestionAsk(String title, String content, String orderHash);

        /**
         * getThousandList is keyed by orderHash alone, with no user id or token parameter.
         */
        public abstract void getThousandList(String orderHash);

        public abstract void setExamLearning(String passid, String subjId, String left_time, String score, String answerlist);

        public abstract void aipPaperCover(String subjId, String path);

        public abstract void setOssUpload(File file);

        public abstract void setSquare(String page, String subject, String title,
                                       String knowledge, String content, List<PicBean> pic, String remark);

        public abstract void setMistake(String subjectId, String chapterId, String content,
                                        String quesHash, String userId, String userAnswer);
    }

    interface View {

        void aipPaperCover(BaseResponse response);

        void getThousandList(List<QuestionChildBean> list);

        void saveQuestionAsk(BaseResponse response);

        void setExamLearning(BaseResponse response);

        void setOssUpload(BaseResponse response);

        void setSquare(BaseResponse response);

        void setMistake(BaseResponse response);
    }
}
