/*
 * Requests a result report for one subject through NetBiz and passes the returned
 * ThousandResultBean to the view, or shows the error message as a toast. It uses the same
 * local-subscriber pattern as the other presenters, and its disposable is added to mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ThousandResultBean;
import com.renvenia.yitiku.module.home.contract.ZuoTiBaoGaoContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ZuoTiBaoGaoPresenter extends ZuoTiBaoGaoContract.Presenter{

    @Override
    public void getThousandResult(String subject_id) {
        class GetThousandResultSubscriber extends RxSubscriber<ThousandResultBean>{
            public GetThousandResultSubscriber(Context mContext, boolean showDialog){
                super(mContext,showDialog);
            }
            @Override
            protected void _onNext(ThousandResultBean thousandResultBean) {
                mView.getThousandResult(thousandResultBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(ZuoTiBaoGaoPresenter.this.mContext, message.toString());
            }
        }
        // showDialog is true, and subject_id is forwarded without validation.
        mRxManage.add(NetBiz.getThousandResult(subject_id)
                .subscribeWith(new GetThousandResultSubscriber(mContext, true)).getDisposable());
    }
}
