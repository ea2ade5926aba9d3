/*
 * Ties ChooseLocationPresenter to ChooseLocationActivity. Because the presenter is typed on View,
 * its only way back to the screen is the province list.
 */
package com.renvenia.yitiku.module.news.contract;

import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

/**
 * getProvinces loads the provinces to choose from and answers through the View callback of the
 * same name.
 */
public interface ChooseLocationContract {
    interface View {
        void getProvinces(List<ProvinceBean> list);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getProvinces();
    }
}
