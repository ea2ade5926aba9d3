/*
 * Requests the subject list for a column id through NetBiz and passes the result to the bound
 * view. On failure it shows the error message as a short toast.
 */
package com.renvenia.yitiku.module.badayuan.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.module.badayuan.contract.ChooseTestTwoContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ChooseTestTwoPresenter extends ChooseTestTwoContract.Presenter {


    @Override
    public void getSubjectList(String columnId) {
        // The column id goes to NetBiz unchanged. The disposable is added to mRxManage, so the
        // request belongs to the presenter's managed subscriptions.
        mRxManage.add(NetBiz.getSubjectList(columnId).subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
            @Override
            protected void _onNext(SubjectListBean beanList) {
                mView.getSubjectList(beanList);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }
}
