/*
 * Pairs each request the presenter must implement with a same-named View callback that receives
 * that request's parsed response.
 */
package com.renvenia.shyitiku.module.qianti.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface QianTiContract {

    interface View {
        void getSubjectList(SubjectListBean bean);

        void getThousandChapter(ChapterListBean bean);

        void clearDoexam(BaseResponse bean);
    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSubjectList(String id);

        /**
         * QianTiPresenter names these parameters id, zhuanyeid and test_type and passes them to
         * NetBiz in this same order.
         */
        public abstract void getThousandChapter(String year, String source, String source_type);

        public abstract void clearDoexam(String id, String type);

    }
}
