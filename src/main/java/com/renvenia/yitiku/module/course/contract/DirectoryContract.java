/*
 * Contract for a screen that loads course videos by type, asks for a play token for a video id and
 * uploads a file. It also exchanges text with an AI endpoint whose history is fetched by chapter
 * id and id. Each presenter method answers through the view method of the same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface DirectoryContract {

    interface View {

        void setOssUpload(BaseResponse response);
        void getCourseVideo(List<YearVideoBean> response);

        void aiDoubaoText(AiHistoryBean response);

        void getAiHistory(List<AiHistoryBean> response);

        void getVideoPlayToken(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseVideo(String type);

        /**
         * Sends the user's content with a system prompt and chapter and report ids; the reply
         * returns as a single AiHistoryBean, while getAiHistory returns a list of them.
         */
        public abstract void aiDoubaoText(String content, String id, String SystemPrompt,String chapter_id,String report_id);

        public abstract void getAiHistory(String chapter_id,String id);

        public abstract void getVideoPlayToken(String videoId);

        public abstract void setOssUpload(File path);

    }
}
