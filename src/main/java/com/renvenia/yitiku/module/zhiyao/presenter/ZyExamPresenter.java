/*
 * Issues three requests through NetBiz and passes each raw BaseResponse to the view callback of
 * the same name, with no parsing or checks in between. Each method has the same shape: subscribe
 * with an RxSubscriber, forward success to mView, show the error message as a short toast, and add
 * the disposable to mRxManage. Only setSubmitPaper passes true as the subscriber's second
 * argument; the other two pass false. The view receives nothing when a request fails, so it must
 * not wait on a callback for the error case.
 */
package com.renvenia.yitiku.module.zhiyao.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.zhiyao.contract.ZyExamContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ZyExamPresenter extends ZyExamContract.Presenter {

    @Override
    public void setPcPaper(String paper_id) {
        mRxManage.add(NetBiz.setPcPaper(paper_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setPcPaper(data);
                    }
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setPcQuestion(String pcId, String questionId, String userAnswer, String type, String score) {
        mRxManage.add(NetBiz.setPcQuestion(pcId, questionId, userAnswer, type, score)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setPcQuestion(data);
                    }
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setSubmitPaper(String paper_id, String testTime, String useTime) {
        // Both times are forwarded as the strings the caller gives; this method does no conversion
        // or validation of them.
        mRxManage.add(NetBiz.setSubmitPaper(paper_id, testTime, useTime)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setSubmitPaper(data);
                    }
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
