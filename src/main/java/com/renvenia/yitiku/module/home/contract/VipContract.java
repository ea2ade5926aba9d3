/*
 * Pairs three View callbacks with same-named Presenter requests, each taking a token first.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface VipContract {
    interface View{
        void getVip(VipBean vipBeans);
        /**
         * setBuyVip receives a WeiXinBean, whereas setActiveVip, driven by an active_code, gets
         * back only a BaseResponse.
         */
        void setBuyVip(WeiXinBean weiXinBean);
        void setActiveVip(BaseResponse baseResponse);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getVip(String token,String subjid);
        public abstract void setBuyVip(String token);
        public abstract void setActiveVip(String token,String active_code);
    }
}
