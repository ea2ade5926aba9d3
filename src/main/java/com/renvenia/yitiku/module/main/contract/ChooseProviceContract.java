/*
 * One method name on both sides: the presenter takes a parent id as a string, and the view
 * receives the child list, for provinces and cities alike.
 */
package com.renvenia.yitiku.module.main.contract;

import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

/**
 * Regions under a parent region ("0": the provinces), answered through getProvince.
 */
public interface ChooseProviceContract {
    interface View {
        void getProvince(List<ProvinceBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getProvince(String pid);
    }
}
