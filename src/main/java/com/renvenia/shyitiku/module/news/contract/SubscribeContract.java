/*
 * The presenter fetches a column's subscription list and sends subscribe requests, and each result
 * is answered by the View method of the same name.
 */
package com.renvenia.shyitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.SubscribeListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface SubscribeContract {

    interface View{
        void getSubscribe(SubscribeListBean data);

        void setSubscribe(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getSubscribe(String column_id);

        /**
         * SubscribeActivity passes the tapped row's SubscribeBean id here, together with the
         * column and province ids it read from preferences.
         */
        public abstract void setSubscribe(String column_id, String id, String province_id);
    }
}
