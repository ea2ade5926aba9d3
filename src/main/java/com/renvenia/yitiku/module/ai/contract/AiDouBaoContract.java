/*
 * Declares the view callbacks and abstract presenter for the AI chat screen. The presenter uploads
 * a file, sends a question and receives one AiHistoryBean reply, and loads pages of history
 * records by type.
 */
package com.renvenia.yitiku.module.ai.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface AiDouBaoContract {

    interface View {

        void setOssUpload(BaseResponse response);

        void aiDoubaoText(AiHistoryBean aiHistoryBean);

        void getAiHistory(List<AiHistoryBean> aiHistoryBeans);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void setOssUpload(File file);

        public abstract void aiDoubaoText(String question, String subjectId, String userId, String type, String thumb);

        public abstract void getAiHistory(String type, String pageNum);
    }
}
