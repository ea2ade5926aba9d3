/*
 * A single clearDoexam request taking a token and one id, answered on the View by a callback of
 * the same name that receives a BaseResponse.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.component.BasePresenter;

public interface ModuleExamContract {
    interface View{
        void clearDoexam(BaseResponse baseResponse);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void clearDoexam(String token,String id);
    }
}
