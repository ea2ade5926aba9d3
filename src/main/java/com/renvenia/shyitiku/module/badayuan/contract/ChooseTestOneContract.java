/*
 * Pairs a view that receives the app column list with a BasePresenter subclass whose getAppColumn
 * starts loading that list.
 */
package com.renvenia.shyitiku.module.badayuan.contract;

import com.renvenia.shyitiku.bean.AppColumnBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestOneContract {
    interface View {
        void getAppColumn(List<AppColumnBean> bean);
    }
    abstract class Presenter extends BasePresenter<ChooseTestOneContract.View> {
        public abstract void getAppColumn();
    }
}
