/*
 * Pairs a View of three callbacks with a Presenter of three same-named requests; every request
 * takes a token first, and setIntegral's result arrives as a plain BaseResponse rather than a
 * dedicated bean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.JiFenDuiHuanBean;
import com.renvenia.yitiku.bean.YaoQingBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface IntegralContract {
    interface View{
        void getActivityDetails(JiFenDuiHuanBean jiFenDuiHuanBean);
        void setInvite(YaoQingBean bean);
        void setIntegral(BaseResponse baseResponse);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getActivityDetails(String token,String actId,String type);
        public abstract void setInvite(String token,String inviteCode);
        public abstract void setIntegral(String token,String actId);
    }
}
