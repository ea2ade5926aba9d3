/*
 * A single token-only getResultView request paired with a View callback of the same name receiving
 * an ExamResultBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.ExamResultBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface TestResultContract {
    interface View{
        void getResultView(ExamResultBean resultBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getResultView(String token);
    }
}
