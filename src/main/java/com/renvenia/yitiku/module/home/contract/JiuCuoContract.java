/*
 * One request, setMistake, sends six String fields, and its View counterpart of the same name
 * receives only a BaseResponse.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.component.BasePresenter;

public interface JiuCuoContract {
    interface View{
        void setMistake(BaseResponse baseResponse);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void setMistake(String token,String wrong_reason,String detail,String qid,String subjid,String answer);
    }
}
