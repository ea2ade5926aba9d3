/*
 * Pairs the two subscription calls: getSubscribe loads the list for a column, and setSubscribe
 * subscribes one item under a column and province; the View methods of the same names receive the
 * results.
 */
package com.renvenia.yitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.SubscribeListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface SubscribeContract {
    interface View {
        void getSubscribe(SubscribeListBean subscribeListBean);
        void setSubscribe(BaseResponse s);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubscribe(String leftId);
        public abstract void setSubscribe(String leftId,String id,String province_id);
    }
}
