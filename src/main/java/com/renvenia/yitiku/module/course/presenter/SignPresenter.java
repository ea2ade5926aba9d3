package com.renvenia.yitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.IntegralTaskBean;
import com.renvenia.yitiku.module.course.contract.SignContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Drives a sign-in and points-task view: fetching the task list, submitting a sign-in and
 * reporting a share. Each call is one NetBiz request. Its RxSubscriber forwards the response to
 * the mView method of the same name, or shows the error message as a short toast. The disposable
 * is kept by mRxManage. None of the calls reads another's result, so the order of calls is left to
 * the view.
 */
public class SignPresenter extends SignContract.Presenter {

    @Override
    public void getIntegralTask() {
        mRxManage.add(NetBiz.getIntegralTask()
                .subscribeWith(new RxSubscriber<IntegralTaskBean>(mContext, false) {
                    @Override
                    protected void _onNext(IntegralTaskBean integralTaskBean) {
                        mView.getIntegralTask(integralTaskBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * binary is forwarded to NetBiz.setSign as it is, with no format check. Of the three calls,
     * only this one creates its RxSubscriber with true.
     */
    @Override
    public void setSign(String binary) {
        mRxManage.add(NetBiz.setSign(binary)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setSign(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * type is forwarded unchanged. As with setSign, the view receives a bare BaseResponse and no
     * payload object.
     */
    @Override
    public void setShare(String type) {
        mRxManage.add(NetBiz.setShare(type)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setShare(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
