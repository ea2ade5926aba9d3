/*
 * Pairs six View callbacks with six same-named Presenter requests, mixing calls that take a token
 * with calls keyed by an id alone.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.InviteBean;
import com.renvenia.yitiku.bean.MindMapDetailsBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.YaTiDetailsBean;
import com.renvenia.yitiku.bean.YaoQingBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface PointExchangeContract {
    interface View{
        void getInvite(InviteBean inviteBean);
        void setInvite(YaoQingBean yaoQingBean);
        void setIntegral(BaseResponse baseResponse);
        void getKnowledgeCate(YaTiDetailsBean yaTiDetailsBean);
        void getMindmapDetails(MindMapDetailsBean mindMapDetailsBean);
        void pay_exam(WeiXinBean weiXinBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * getInvite takes no arguments, while setInvite needs a token and invite_code; the View
         * receives an InviteBean from the first and a YaoQingBean from the second.
         */
        public abstract void getInvite();
        public abstract void setInvite(String token,String invite_code);
        public abstract void setIntegral(String token,String actid);
        /**
         * getKnowledgeCate and getMindmapDetails take only an id, with no token, unlike setInvite,
         * setIntegral and pay_exam.
         */
        public abstract void getKnowledgeCate(String id);
        public abstract void getMindmapDetails(String id);

        public abstract void pay_exam(String token,String id);
    }
}
