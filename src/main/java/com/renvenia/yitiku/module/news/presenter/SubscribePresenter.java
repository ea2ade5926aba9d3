/*
 * Presenter for the subscription screen: getSubscribe fetches the list for a category id, and
 * setSubscribe sends a subscription change. Each one subscribes to a NetBiz call, keeps the
 * Disposable in mRxManage, passes the result to the matching mView method and toasts the error
 * message on failure.
 */
package com.renvenia.yitiku.module.news.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.SubscribeListBean;
import com.renvenia.yitiku.module.news.contract.SubscribeContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class SubscribePresenter extends SubscribeContract.Presenter {
    @Override
    public void getSubscribe(String category_id) {
        mRxManage.add(NetBiz.getSubscribe(category_id)
                .subscribeWith(new RxSubscriber<SubscribeListBean>(mContext, true) {
                    @Override
                    protected void _onNext(SubscribeListBean bean) {
                        mView.getSubscribe(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

    @Override
    public void setSubscribe(String id, String is_sub, String explain_id) {
        mRxManage.add(NetBiz.setSubscribe(id, is_sub, explain_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse bean) {
                        mView.setSubscribe(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

}
