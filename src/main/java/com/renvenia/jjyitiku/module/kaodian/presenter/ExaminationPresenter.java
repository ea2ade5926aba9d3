/*
 * Loads a SubjectListBean for one provivinceId via NetBiz.getSubjectList and passes it to the
 * view's getSubjectList; on failure only a short toast of the message appears and the view is not
 * called.
 */
package com.renvenia.jjyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.module.kaodian.contract.ExaminationContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

public class ExaminationPresenter extends ExaminationContract.Presenter {
    @Override
    public void getSubjectList(String provivinceId) {
        RxSubscriber<SubjectListBean> subscriber =
                new RxSubscriber<SubjectListBean>(mContext, false) {

                    @Override
                    protected void _onNext(SubjectListBean bean) {
                        mView.getSubjectList(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                };

        // Registering the disposable with mRxManage adds the request to the presenter's managed
        // subscriptions; repeated calls each add another.
        mRxManage.add(NetBiz.getSubjectList(provivinceId).subscribeWith(subscriber).getDisposable());
    }

}
