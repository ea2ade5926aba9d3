/*
 * Pairs getMindmap and pay_exam on the Presenter with View callbacks of the same names; both
 * requests take a token, and pay_exam receives a WeiXinBean like pay_exam in LiNianContract.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface MindMapContract {
    interface View{
        void getMindmap(List<MindMapBean> beans);
        void pay_exam(WeiXinBean weiXinBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMindmap(String token,String subjid);
        public abstract void pay_exam(String token,String id);
    }
}
