/*
 * Pairs a View with three result callbacks and an abstract Presenter bound to that View. Each
 * presenter method starts a request, and its result comes back through the View method of the same
 * name, with every argument passed as a string.
 */
package com.renvenia.jjyitiku.module.qianti.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface QianTiContract {

    interface View {

        void getSubjectList(SubjectListBean data);

        void getThousandChapter(ChapterListBean data);

        void clearDoexam(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<QianTiContract.View> {

        public abstract void getSubjectList(String limit);

        public abstract void getThousandChapter(String limit,String edit,String is_leaf);

        public abstract void clearDoexam(String id,String edit);

    }
}
