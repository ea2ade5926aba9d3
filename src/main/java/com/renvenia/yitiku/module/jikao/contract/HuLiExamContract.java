/*
 * Pairs an exam screen with its presenter, which loads a paper, loads its questions and submits
 * answers. Each result comes back to the View as an untyped BaseResponse, so the View must read
 * the payload itself.
 */
package com.renvenia.yitiku.module.jikao.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.component.BasePresenter;

public interface HuLiExamContract {
    interface View {
        void setPcPaper(BaseResponse data);

        void setPcQuestion(BaseResponse data);

        void setSubmitPaper(BaseResponse data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setPcPaper(String paper_id);

        public abstract void setPcQuestion(String paper_id,String par_id,String current,String page_size,String pages);

        public abstract void setSubmitPaper(String paper_id, String user_answers, String used_time);

    }
}
