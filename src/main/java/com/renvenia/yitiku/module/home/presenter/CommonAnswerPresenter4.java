/*
 * Sends four requests, and each keeps its disposable in mRxManage; a reply goes to the mView
 * method of the same name, while a failure only toasts the server message and makes no view
 * callback. The two load calls share one step before handing over: a missing info list is replaced
 * by an empty one, and each entry's fieldType is set from its question type. So the view always
 * gets a non-null list with row types filled in. Submit and destroy pass their BaseResponse on
 * unchanged. Every reply uses mView, so the view must be attached before any reply arrives.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract4;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import java.util.ArrayList;

/**
 * Presenter of the intensive training screen (CommonAnswerActivity4): loads a unit's questions or
 * its wrong ones, hands in the answers and clears them. Replies go to the view; errors are shown
 * as a toast. Each loaded question gets its row type (3, material analysis, has its own row).
 */
public class CommonAnswerPresenter4 extends CommonAnswerContract4.Presenter {

    @Override
    public void getIntensiveQuestion(String orderHash, String userId, String loginToken) {
        mRxManage.add(NetBiz.getIntensiveQuestion(orderHash, userId, loginToken).subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(EveryDayQuestionBean t) {
                // A null info list becomes empty, so the loop below and the view can iterate
                // without their own null checks.
                if (t.info == null) {
                    t.info = new ArrayList<>();
                }
                for (EveryDayQuestionBean.InfoBean info : t.info) {
                    // Entries with question types "1", "3" and no question get fieldType 0, 1 and
                    // 0. Comparing from the literal side keeps a null type from throwing.
                    info.fieldType = info.question != null && "3".equals(info.question.type) ? 1 : 0;
                }
                mView.getIntensiveQuestion(t);
            }

            @Override
            protected void _onError(int code, String message) {
                // The view gets no callback on failure, so the screen keeps whatever it showed
                // before.
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getUsersErrors(String orderHash, String userId, String loginToken) {
        mRxManage.add(NetBiz.getUsersErrors(orderHash, userId, loginToken).subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(EveryDayQuestionBean t) {
                // Same empty-list guard as the intensive load, so the wrong-question list reaches
                // the view non-null too.
                if (t.info == null) {
                    t.info = new ArrayList<>();
                }
                for (EveryDayQuestionBean.InfoBean info : t.info) {
                    // Same row-type rule as the intensive load, so both lists render with the same
                    // row layouts.
                    info.fieldType = info.question != null && "3".equals(info.question.type) ? 1 : 0;
                }
                mView.getUsersErrors(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getIntensiveSubmit(String orderHash, String submit) {
        // The submit string is forwarded as built by the caller; this presenter neither parses nor
        // checks it.
        mRxManage.add(NetBiz.getIntensiveSubmit(orderHash, submit).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.getIntensiveSubmit(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getIntensiveDestroy(String orderHash) {
        // Only orderHash identifies what is cleared; no user id or token is passed, unlike the two
        // loads.
        mRxManage.add(NetBiz.getIntensiveDestroy(orderHash).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.getIntensiveDestroy(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
