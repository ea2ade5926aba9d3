/*
 * Sends the estimate id through NetBiz.setEstimateResult and registers the subscription in
 * mRxManage. On success the response goes to the view's setEstimateResult; on failure only a toast
 * with the message shows.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.assessment.contract.AnswerSheetContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Hands in one estimate run by its id.
 */
public class AnswerSheetPresenter extends AnswerSheetContract.Presenter {

    @Override
    public void setEstimateResult(String estimate_id) {
        mRxManage.add(NetBiz.setEstimateResult(estimate_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        // Only success calls the view back; the error path never reaches it.
                        mView.setEstimateResult(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
