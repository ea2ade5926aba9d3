/*
 * Links the question-posting screen to its presenter, which uploads a picture, fetches topic
 * categories, and submits a question with its ids, picture list and text. Each presenter method
 * reports to the view method of the same name. getSquareCate delivers a plain list of SubjectBean
 * rather than a wrapper bean.
 */
package com.renvenia.shyitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.SubjectBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface ReportQuestionContract {
    interface View {
        void setOssUpload(BaseResponse bean);
        void getSquareCate(List<SubjectBean> list);
        void setSquare(BaseResponse bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract  void  setOssUpload(File pic);
        public abstract  void  getSquareCate(String cateId);
        public abstract  void  setSquare(String subjectId,String coursId,String bigTypeId,String typeId,String cateId,List<PicBean> pics,String content);
    }
}
