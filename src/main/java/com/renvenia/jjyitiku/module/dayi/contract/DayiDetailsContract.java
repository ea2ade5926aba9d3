/*
 * Defines the detail screen's exchange: the presenter loads one reply, posts a comment with
 * pictures, or uploads a file, and each result comes back through the View method of the same
 * name.
 */
package com.renvenia.jjyitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.DayiReplyBean;
import com.renvenia.jjyitiku.bean.PicBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface DayiDetailsContract {
    interface View {
        void getSquareDetails(DayiReplyBean bean);

        //频道评论
        void setSquareComm(BaseResponse bean);

        void setOssUpload(BaseResponse bean);

    }


    abstract class Presenter extends BasePresenter<DayiDetailsContract.View> {

        public abstract void getSquareDetails(String id);

        public abstract void setSquareComm(String id, String content, List<PicBean> pic);

        public abstract void setOssUpload(File file);
    }
}
