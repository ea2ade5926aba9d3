/*
 * Fetches a PointsBean through NetBiz.getPoints and delivers it to the bound ExaminationAContract
 * view. The subscription is registered with mRxManage, and a failure surfaces only as a short
 * toast of the error message, without calling the view.
 */
package com.renvenia.jjyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.PointsBean;
import com.renvenia.jjyitiku.module.kaodian.contract.ExaminationAContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

public class ExaminationAPresenter extends ExaminationAContract.Presenter {
    @Override
    public void getPoints(String provivinceId,String name,int p) {
        RxSubscriber<PointsBean> subscriber =
                new RxSubscriber<PointsBean>(mContext, false) {

                    @Override
                    protected void _onNext(PointsBean bean) {
                        mView.getPoints(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                };

        // The third argument is the page number, passed through unchanged; each call starts a new
        // request and adds its disposable to mRxManage.
        mRxManage.add(NetBiz.getPoints(provivinceId,name,p).subscribeWith(subscriber).getDisposable());
    }

}
