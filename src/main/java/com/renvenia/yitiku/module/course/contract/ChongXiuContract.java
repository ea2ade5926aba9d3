/*
 * Couples a view and presenter for two requests: uploading a file through setOssUpload and loading
 * a record by id through getHelpsDetails. Each presenter call answers through the view method of
 * the same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;

public interface ChongXiuContract {

    interface View {
        void setOssUpload(BaseResponse response);

        void getHelpsDetails(AccountBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void setOssUpload(File path);

        public abstract void getHelpsDetails(String id);
    }
}
