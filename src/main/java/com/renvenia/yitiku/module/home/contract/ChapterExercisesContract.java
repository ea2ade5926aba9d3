/*
 * Declares three presenter requests, getSubjectList, getChapterList and clearDoexam, each matched
 * by a same-named View callback that carries a SubjectListBean, a ChapterListBean or a plain
 * BaseResponse.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ChapterExercisesContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String subjectId);

        /**
         * Unlike getSubjectList, this request takes a userId and a token as well as the subjectId.
         */
        public abstract void getChapterList(String subjectId, String userId, String token);

        public abstract void clearDoexam(String examId, String sessionKey);
    }

    interface View {
        void getSubjectList(SubjectListBean bean);

        void getChapterList(ChapterListBean bean);

        void clearDoexam(BaseResponse response);
    }
}
