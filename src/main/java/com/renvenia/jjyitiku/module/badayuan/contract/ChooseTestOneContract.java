/*
 * Pairs a view that receives the AppColumnBean list with an abstract presenter, built on
 * BasePresenter, whose getAppColumn starts that load.
 */
package com.renvenia.jjyitiku.module.badayuan.contract;

import com.renvenia.jjyitiku.bean.AppColumnBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestOneContract {
    interface View {
        void getAppColumn(List<AppColumnBean> list);
    }


    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAppColumn();
    }
}
