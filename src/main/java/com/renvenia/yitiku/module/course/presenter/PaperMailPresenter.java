/*
 * Requests documents of the given type through NetBiz.getDocuments and forwards the DocumentsBean
 * to mView.getDocuments. A failure shows the message as a short toast. The subscription's
 * disposable is added to mRxManage, and type is passed through without checks.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.DocumentsBean;
import com.renvenia.yitiku.module.course.contract.PaperMailContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class PaperMailPresenter extends PaperMailContract.Presenter {

    @Override
    public void getDocuments(String type) {
        mRxManage.add(NetBiz.getDocuments(type)
                .subscribeWith(new RxSubscriber<DocumentsBean>(mContext, true) {
                    @Override
                    protected void _onNext(DocumentsBean bean) {
                        mView.getDocuments(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
