/*
 * Pairs each presenter call with a view callback of the same name: the presenter sends the request
 * and the view receives that request's reply.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.BudengleDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

/**
 * getYtkGoodsDetails(member_id, activity_id) answers with the goods details; setGoodsAddress
 * submits the delivery address and answers with the server's reply.
 */
public interface InvitationBuDengLeContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getYtkGoodsDetails(String member_id, String activity_id);
        /**
         * Takes the address both as separate parts (area, province, city, county) and as a full
         * address string, together with linkman, mobile and the goods title.
         */
        public abstract void setGoodsAddress(String user_id, String member_id, String good_title, String linkman, String mobile, String address, String area, String province, String city, String county);
    }
    interface View{
        void getYtkGoodsDetails(BudengleDetailsBean bean);
        void setGoodsAddress(BaseResponse baseResponse);
    }
}
