/*
 * The presenter requests the documents for a course id and passes the DocumentsBean to the view's
 * getDocuments.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.DocumentsBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface PaperMailContract {

    interface View {
        void getDocuments(DocumentsBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getDocuments(String course_id);
    }
}
