/*
 * Pairs getMyActivity, which takes a type string and an int page, with the view callback that
 * receives an ActivityBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.ActivityBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface MyActivityContract {
    interface View {
        void getMyActivity(ActivityBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyActivity(String type, int page);
    }
}
