/*
 * Declares the view callback that receives the list of app columns, and an abstract presenter that
 * requests that list. The presenter is typed to this view.
 */
package com.renvenia.yitiku.module.badayuan.contract;

import com.renvenia.yitiku.bean.AppColumnBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestOneContract {

    interface View{
        void getAppColumn(List<AppColumnBean> beanList);
    }

    abstract class Presenter extends BasePresenter<ChooseTestOneContract.View> {
        public abstract void getAppColumn();
    }
}
