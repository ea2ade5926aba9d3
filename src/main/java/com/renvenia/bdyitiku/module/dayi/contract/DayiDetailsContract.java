/*
 * Declares the detail screen's requests and callbacks: load one square entry, post a comment with
 * pictures, and upload a file. Each Presenter method reports back through the View method of the
 * same name, and DayiDetailsPresenter implements the Presenter side.
 */
package com.renvenia.bdyitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.DayiReplyBean;
import com.renvenia.bdyitiku.bean.PicBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface DayiDetailsContract {
    interface View {
        void getSquareDetails(DayiReplyBean dayiReplyBean);
        /**
         * Comment posting and upload hand the view the raw BaseResponse rather than a parsed bean.
         */
        void setSquareComm(BaseResponse dayiCommentBean);
        void setOssUpload(BaseResponse dayiUploadBean);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSquareDetails(String squareId);
        public abstract void setSquareComm(String squareId, String content, List<PicBean> pics);
        public abstract void setOssUpload(File file);
    }

}
