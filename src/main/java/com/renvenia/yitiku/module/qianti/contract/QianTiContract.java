/*
 * Declares the view callbacks and the abstract presenter for the chapter-practice screen, pairing
 * each presenter request with a view method of the same name that receives its result.
 */
package com.renvenia.yitiku.module.qianti.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface QianTiContract {
    interface View{
        void getSubjectList(SubjectListBean subjectListBean);
        void getThousandChapter(ChapterListBean chapterListBean);
        void clearDoexam(BaseResponse response);
    }
    /**
     * A subclass is expected to call back the View method with the same name once its request
     * finishes.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String type);
        public abstract void getThousandChapter(String col_id,String subject_id,String type);
        public abstract void clearDoexam(String col_id,String subject_id);
    }
}
