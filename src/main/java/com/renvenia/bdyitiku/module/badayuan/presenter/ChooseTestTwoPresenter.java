/*
 * Requests a subject list from NetBiz for the given id and passes the single SubjectListBean to
 * the bound view. A failure only shows a short toast.
 */
package com.renvenia.bdyitiku.module.badayuan.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.module.badayuan.contract.ChooseTestTwoContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

public class ChooseTestTwoPresenter extends ChooseTestTwoContract.Presenter {

    @Override
    public void getSubjectList(String id) {
        // The id string goes to NetBiz unchanged, and the subscription is tracked in mRxManage.
        mRxManage.add(NetBiz.getSubjectList(id).subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
            @Override
            protected void _onNext(SubjectListBean bean) {
                mView.getSubjectList(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                // The view is not notified on error, so its previous content stays.
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }
}
