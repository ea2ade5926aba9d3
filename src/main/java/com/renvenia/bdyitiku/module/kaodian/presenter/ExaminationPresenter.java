/*
 * Loads a SubjectListBean for one id through NetBiz.getSubjectList and delivers it to the view;
 * failures are shown as a short toast and do not reach the view.
 */
package com.renvenia.bdyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.module.kaodian.contract.ExaminationContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

public class ExaminationPresenter extends ExaminationContract.Presenter {
    @Override
    public void getSubjectList(String id) {
        RxSubscriber<SubjectListBean> subscriber = new RxSubscriber<SubjectListBean>(mContext, false) {
            @Override
            protected void _onNext(SubjectListBean response) {
                // The response is passed through without filtering.
                mView.getSubjectList(response);
            }
            @Override
            protected void _onError(int code, String message) {
                // The view is not called on failure.
                ToastUtil.showShort(mContext, message.toString());
            }
        };
        // The subscription's disposable is added to mRxManage with the presenter's others.
        mRxManage.add(NetBiz.getSubjectList(id).subscribeWith(subscriber).getDisposable());
    }
}
