/*
 * Sends one request for further answer records and passes the resulting list of
 * QuestionRecordBean.DataBean to the view, toasting the message on failure. The disposable is kept
 * in mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.module.home.contract.QuestionMoreRecordContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

/**
 * Loads the further answer records of one entry; the list goes to the view, errors are shown as a
 * toast.
 */
public class QuestionMoreRecordPresenter extends QuestionMoreRecordContract.Presenter {

    @Override
    public void getUsersMorePapers(String token) {
        // The token is the only argument, so which entry's records come back is decided by what
        // the caller passes as token.
        mRxManage.add(NetBiz.getUsersMorePapers(token).subscribeWith(new RxSubscriber<List<QuestionRecordBean.DataBean>>(mContext, true) {
            @Override
            protected void _onNext(List<QuestionRecordBean.DataBean> t) {
                mView.getUsersMorePapers(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
