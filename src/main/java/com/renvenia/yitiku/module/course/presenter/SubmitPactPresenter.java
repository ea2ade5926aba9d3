/*
 * Loads an AccountBean through NetBiz.getHelpsDetails and resubmits a request with setAgain,
 * forwarding each result to the matching mView method. Errors from either call are shown as a
 * short toast. Both subscriptions are registered with mRxManage, and both create their
 * RxSubscriber with true.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.module.course.contract.SubmitPactContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class SubmitPactPresenter extends SubmitPactContract.Presenter {


    @Override
    public void getHelpsDetails() {
        mRxManage.add(NetBiz.getHelpsDetails()
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, true) {
                    @Override
                    protected void _onNext(AccountBean helpsBean) {
                        mView.getHelpsDetails(helpsBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setAgain(String id, String remark, String start, String end, String content) {
        // The five strings go to NetBiz.setAgain in the same order: id, remark, start, end,
        // content. Arguments swapped by the caller are not caught here, and no format is checked
        // for start or end.
        mRxManage.add(NetBiz.setAgain(id,remark,start,end,content)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse classificationBean) {
                        mView.setAgain(classificationBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
