/*
 * Links the answer detail screen to its presenter, which loads one answer by id, posts a reply
 * with text and pictures, and uploads a picture file. Each presenter call answers through the view
 * method of the same name. The reply's text travels in the parameter named topic.
 */
package com.renvenia.shyitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface DayiDetailsContract {
    interface View {
        void getSquareDetails(DayiReplyBean bean);
        void setSquareComm(BaseResponse bean);
        void setOssUpload(BaseResponse bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract  void  getSquareDetails(String id);
        public abstract  void  setSquareComm(String id,String topic,List<PicBean> pics);
        public abstract  void  setOssUpload(File pic);
    }
}
