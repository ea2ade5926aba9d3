/*
 * getTenAndOne sends address, subject and qid and receives a PaymentBean. getAppTenAndOne also
 * takes a pay type and answers with a WeiXinBean. Each result comes back through the view method
 * of the same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.PaymentBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ConfirmOrderWebContract {

    interface View {
        void getTenAndOne(PaymentBean response);

        void getAppTenAndOne(WeiXinBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getTenAndOne(String addressId, String subjectId,String qid);

        public abstract void getAppTenAndOne(String addressId, String subjectId, String payType, String qid);
    }
}
