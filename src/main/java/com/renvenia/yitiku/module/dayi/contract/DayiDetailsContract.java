/*
 * MVP contract for an answer's details page. The view receives the detail bean, the upload
 * response and the comment post response. The presenter loads details by id, posts a comment with
 * text and pictures, and uploads one file at a time.
 */
package com.renvenia.yitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.DayiReplyBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface DayiDetailsContract {

    interface View {
        void getSquareDetails(DayiReplyBean replyBean);
        void setOssUpload(BaseResponse res);
        void setSquareComm(BaseResponse res);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSquareDetails(String id);
        /**
         * image carries the pictures as PicBean. DayiDetailsPresenter turns their urls into one
         * comma-separated string before sending.
         */
        public abstract void setSquareComm(String id,String content, List<PicBean> image);
        public abstract void setOssUpload(File file);
    }
}
