/*
 * Pairs three View callbacks with same-named Presenter requests; getIntensive and getIntensiveList
 * both hand the View a List of IntensiveBean, and only getIntensive also takes a token.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface LinKaoChongGuanContract {
    interface View{
        void getIntensive(List<IntensiveBean> beans);
        void getIntensiveList(List<IntensiveBean> beans);
        void getUpgrade(WeiXinBean weiXinBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntensive(String token,String subjid);
        public abstract void getIntensiveList(String subjid);
        public abstract void getUpgrade(String token);
    }
}
