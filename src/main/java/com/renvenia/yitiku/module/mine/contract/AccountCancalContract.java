/*
 * Pairs setUserFrozen on the presenter, which takes no arguments, with a view callback of the same
 * name that receives a plain BaseResponse.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.component.BasePresenter;

public interface AccountCancalContract {
    interface View {
    void setUserFrozen(BaseResponse base);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void setUserFrozen();
    }
}
