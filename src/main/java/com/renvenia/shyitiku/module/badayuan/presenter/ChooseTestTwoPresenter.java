/*
 * Requests the subject list for the given id through NetBiz and passes the single SubjectListBean
 * to the view's getSubjectList. On failure, the message passed to _onError is shown as a short
 * toast. mView and mContext must be set before getSubjectList is called.
 */
package com.renvenia.shyitiku.module.badayuan.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.badayuan.contract.ChooseTestTwoContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ChooseTestTwoPresenter extends ChooseTestTwoContract.Presenter {
    @Override
    public void getSubjectList(String id) {
        // A local class, so both callbacks reach the presenter's mView and mContext without extra
        // fields.
        class SubjectListSubscriber extends RxSubscriber<SubjectListBean> {
            SubjectListSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }
            @Override
            protected void _onNext(SubjectListBean bean) {
                mView.getSubjectList(bean);
            }
            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(ChooseTestTwoPresenter.this.mContext, message.toString());
            }
        }
        // The id is forwarded unchanged to NetBiz. The disposable is stored in mRxManage together
        // with the presenter's other subscriptions.
        mRxManage.add(NetBiz.getSubjectList(id)
                .subscribeWith(new SubjectListSubscriber(mContext, true)).getDisposable());
    }

}
