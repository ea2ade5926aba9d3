/*
 * Fetches a PointsBean through NetBiz.getPoints and hands it unchanged to the attached view, while
 * failures only produce a short toast.
 */
package com.renvenia.bdyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.PointsBean;
import com.renvenia.bdyitiku.module.kaodian.contract.ExaminationAContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

public class ExaminationAPresenter extends ExaminationAContract.Presenter {
    @Override
    public void getPoints(String id,String name,int sign) {
        RxSubscriber<PointsBean> subscriber = new RxSubscriber<PointsBean>(mContext, false) {
            @Override
            protected void _onNext(PointsBean response) {
                // Success is the only path that reaches the view.
                mView.getPoints(response);
            }

            @Override
            protected void _onError(int code, String message) {
                // The view gets no call on failure, so anything it shows while waiting stays as it
                // is.
                ToastUtil.showShort(mContext, message.toString());
            }
        };

        // The three arguments go to NetBiz unchanged, and the subscription's disposable is added
        // to mRxManage.
        mRxManage.add(NetBiz.getPoints(id,name,sign).subscribeWith(subscriber).getDisposable());
    }
}
