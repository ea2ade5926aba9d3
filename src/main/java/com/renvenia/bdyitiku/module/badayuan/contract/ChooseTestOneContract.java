/*
 * Pairs a view that receives the loaded list of AppColumnBean with a presenter, typed to that
 * view, whose getAppColumn() starts the load.
 */
package com.renvenia.bdyitiku.module.badayuan.contract;

import com.renvenia.bdyitiku.bean.AppColumnBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestOneContract {
    interface View {
        void getAppColumn(List<AppColumnBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAppColumn();
    }
}
