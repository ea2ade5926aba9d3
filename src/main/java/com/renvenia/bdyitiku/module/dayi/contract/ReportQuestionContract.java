/*
 * Contract for posting a question. The view can upload pictures, fetch categories for a parent id,
 * and submit the question with its grade, stage, class and subject codes. Each result comes back
 * through the same-named View method, and ReportQuestionPresenter implements it.
 */
package com.renvenia.bdyitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.PicBean;
import com.renvenia.bdyitiku.bean.SubjectBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface ReportQuestionContract {
    interface View {
        void setOssUpload(BaseResponse uploadPicBean);

        void getSquareCate(List<SubjectBean> nodeBeans);

        void setSquare(BaseResponse mPublicBean);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setOssUpload(File file);
        public abstract void getSquareCate(String parend_id);
        /**
         * The implementation may answer an empty content or subject_code with only a toast and no
         * callback, so the view must not wait on setSquare.
         */
        public abstract void setSquare( String type_name, String grade_code, String stage_code,
                String class_code, String subject_code, List<PicBean> picList, String content);
    }

}
