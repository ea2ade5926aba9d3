/*
 * Presenter that requests the result of one paper by paper_id through NetBiz and passes the
 * ExamResultBean to mView.getResultView unchanged. It shows any request error message as a short
 * toast. The subscription's disposable is added to mRxManage with the presenter's other
 * subscriptions.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ExamResultBean;
import com.renvenia.yitiku.module.home.contract.TestResultContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class TestResultPresenter extends TestResultContract.Presenter {
    @Override
    public void getResultView(String paper_id) {
        mRxManage.add(NetBiz.getResultView(paper_id)
                .subscribeWith(new RxSubscriber<ExamResultBean>(mContext,true) {
                    @Override
                    protected void _onNext(ExamResultBean examResultBean) {
                        mView.getResultView(examResultBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(TestResultPresenter.this.mContext,msg.toString());
                    }
                }).getDisposable());
    }
}
