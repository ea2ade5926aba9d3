/*
 * Contract for the subscription screen: the Presenter loads subscriptions for a category or
 * changes one, and the View receives the list bean or the bare BaseResponse in turn.
 */
package com.renvenia.bdyitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.SubscribeListBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface SubscribeContract {
    interface View {
        void getSubscribe(SubscribeListBean bean);

        void setSubscribe(BaseResponse bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubscribe(String category_id);

        public abstract void setSubscribe(String cateId, String is_sub, String token);
    }
}
