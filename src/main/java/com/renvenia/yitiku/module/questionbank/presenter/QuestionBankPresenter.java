/*
 * Passes the three ids straight to NetBiz.getIndex, in the same order, and delivers the HomeBean
 * to the view's getIndex. That is the presenter's only call into the view.
 */
package com.renvenia.yitiku.module.questionbank.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.HomeBean;
import com.renvenia.yitiku.module.questionbank.contract.QuestionBankContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the index through NetBiz.getIndex; a failure only shows a toast.
 */
public class QuestionBankPresenter extends QuestionBankContract.Presenter {
    @Override
    public void getIndex(String column_id, String province_id, String subject_id) {
        // The order of the arguments matters: column, province, subject, as the contract declares
        // them. The disposable joins mRxManage.
        mRxManage.add(NetBiz.getIndex(column_id, province_id, subject_id).subscribeWith(new RxSubscriber<HomeBean>(mContext, false) {
            @Override
            protected void _onNext(HomeBean homeBean) {
                mView.getIndex(homeBean);
            }

            @Override
            protected void _onError(int code, String message) {
                // The error code is not read. Only the message reaches the user.
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
