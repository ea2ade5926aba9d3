/*
 * MVP contract for submitting a report on a question. The presenter loads categories by keyword,
 * uploads a picture file, and submits the report with its ids, reason, category, pictures and
 * text. Each result goes to the matching view callback.
 */
package com.renvenia.yitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.SubjectBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface ReportQuestionContract {

    interface View {
        void getSquareCate(List<SubjectBean> subjects);

        void setOssUpload(BaseResponse res);

        void setSquare(BaseResponse res);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSquareCate(String keywords);

        /**
         * Every id is passed as a String. ReportQuestionPresenter turns the image list into one
         * comma-separated url string before posting.
         */
        public abstract void setSquare(String question_id, String subject_id, String reply_id, String reason, String cate_id, List<PicBean> image, String content);

        public abstract void setOssUpload(File file);
    }
}
