/*
 * Covers one answering session: getEstimateDetails loads the questions, setUsersEstimate saves
 * answers as they are given, and setEstimateResult hands the paper in. Each call passes its result
 * to the view method of the same name. Every error only toasts its message, so the view gets no
 * callback on failure. setUsersEstimate is the only one that passes false as RxSubscriber's second
 * argument.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.GuFenQuestionBan;
import com.renvenia.yitiku.module.assessment.contract.AssessmentAnswerContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads an estimate paper's questions, saves single answers and hands the paper in.
 */
public class AssessmentAnswerPresenter extends AssessmentAnswerContract.Presenter {

    @Override
    public void getEstimateDetails(String estimate_id) {
        // The question bean is passed to the view unchanged.
        mRxManage.add(NetBiz.getEstimateDetails(estimate_id)
                .subscribeWith(new RxSubscriber<GuFenQuestionBan>(mContext, true) {
                    @Override
                    protected void _onNext(GuFenQuestionBan data) {
                        mView.getEstimateDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void setUsersEstimate(String a, String b, String c, String d, String e, String f) {
        // All six arguments go to NetBiz.setUsersEstimate unchanged and in the same order.
        mRxManage.add(NetBiz.setUsersEstimate(a, b, c, d, e, f)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setUsersEstimate(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // A failed save only toasts and does not stop the session; the view hears
                        // nothing about it.
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void setEstimateResult(String estimate_id) {
        // This is the same request and callback as AnswerSheetPresenter.setEstimateResult.
        mRxManage.add(NetBiz.setEstimateResult(estimate_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setEstimateResult(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
