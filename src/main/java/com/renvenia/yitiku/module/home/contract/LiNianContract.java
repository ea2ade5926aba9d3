/*
 * Pairs four View callbacks with four same-named Presenter requests.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.PapersListBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface LiNianContract {
    interface View{
        void getPapersList(List<PapersListBean> papersListBeans);
        /**
         * pay_exam and getUpgrade both receive a WeiXinBean, so an implementation tells the two
         * results apart by which callback fires, not by type.
         */
        void pay_exam(WeiXinBean weiXinBean);
        void getUpgrade(WeiXinBean weiXinBean);
        void getAdvers(AdversBean adversBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * year, is_paper and page are all Strings here, unlike the int page used by other
         * contracts in this package.
         */
        public abstract void getPapersList(String token,String year,String is_paper,String page);
        public abstract void pay_exam(String token,String id);
        public abstract void getUpgrade(String token);
        public abstract void getAdvers(String type);
    }
}
