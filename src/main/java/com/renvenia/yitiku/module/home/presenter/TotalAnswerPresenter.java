/*
 * Presenter that loads one page of a question's comments. getQuestionComm sends question_id and
 * page to NetBiz, forwards the TotalAnswerBean to the view, shows errors as a short toast, and
 * registers the subscription with mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.TotalAnswerBean;
import com.renvenia.yitiku.module.home.contract.TotalAnswerContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class TotalAnswerPresenter extends TotalAnswerContract.Presenter {

    @Override
    public void getQuestionComm(String question_id, int page) {
        mRxManage.add(NetBiz.getQuestionComm(question_id,page)
                .subscribeWith(new RxSubscriber<TotalAnswerBean>(mContext, true) {
                    @Override
                    protected void _onNext(TotalAnswerBean totalAnswerBean) {
                        mView.getQuestionComm(totalAnswerBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(TotalAnswerPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
