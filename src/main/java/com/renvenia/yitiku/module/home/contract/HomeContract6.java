/*
 * Pairs a View of three result callbacks with a Presenter of three same-named abstract requests,
 * binding the Presenter to this View through BasePresenter's type parameter.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.NewHomeBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface HomeContract6 {
    interface View{
        void getIndexData(NewHomeBean newHomeBean);
        void getUpgrade(WeiXinBean weiXinBean);
        void getTreeAdvers(List<AdversBean> beanList);
    }
    /**
     * Implicitly public and static, so implementations subclass it as HomeContract6.Presenter with
     * no enclosing instance; getTreeAdvers alone takes no token.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIndexData(String token,String subjid,String is_new);
        public abstract void getUpgrade(String token);
        public abstract void getTreeAdvers(String type);
    }
}
