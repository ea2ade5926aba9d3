/*
 * Sends one request for a page of users' questions, using a question id, the sign value and a page
 * number. It passes the QuestionAskBean to the view and toasts the message on failure, with the
 * disposable kept in mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.QuestionAskBean;
import com.renvenia.yitiku.module.home.contract.QuestionAskContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads one page of the users' questions about a question; the page goes to the view, errors are
 * shown as a toast.
 */
public class QuestionAskPresenter extends QuestionAskContract.Presenter {

    @Override
    public void getQuestionAsk(String qid, String sign, int page) {
        // The page is forwarded unchanged; adding pages onto earlier ones is left to the view.
        mRxManage.add(NetBiz.getQuestionAsk(qid, sign, page).subscribeWith(new RxSubscriber<QuestionAskBean>(mContext, true) {
            @Override
            protected void _onNext(QuestionAskBean t) {
                mView.getQuestionAsk(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
