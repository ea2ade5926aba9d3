/*
 * A single getRandom request keyed only by subjid, with no token, paired with a View callback
 * receiving a List of RandomBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.RandomBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface RandomQuestionsContract {
    interface View{
        void getRandom(List<RandomBean> beans);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRandom(String subjid);
    }
}
