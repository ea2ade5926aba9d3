/*
 * Sends three points-related requests through NetBiz: activity details, an integral submission and
 * an invite submission. Each result goes unchanged to the view callback of the same name, each
 * disposable is registered with the inherited mRxManage, and failures only toast the message. All
 * three subscribers are built with false as the second argument, where the other presenters here
 * pass true.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.JiFenDuiHuanBean;
import com.renvenia.yitiku.bean.YaoQingBean;
import com.renvenia.yitiku.module.home.contract.IntegralContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class IntegralPresenter extends IntegralContract.Presenter{

    @Override
    public void getActivityDetails(String id, String name, String status) {
        mRxManage.add(NetBiz.getActivityDetails(id, name,status).subscribeWith(
                new RxSubscriber<JiFenDuiHuanBean>(mContext, false) {
                    @Override
                    protected void _onNext(JiFenDuiHuanBean m) {
                        mView.getActivityDetails(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setIntegral(String id,String userName) {
        // The plain BaseResponse is forwarded without its contents being checked, so any success
        // or failure reported inside the body is left to the view.
        mRxManage.add(NetBiz.setIntegral(id,userName).subscribeWith(
                new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse m) {
                        mView.setIntegral(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setInvite(String id, String userName) {
        mRxManage.add(NetBiz.setInvite(id,userName).subscribeWith(
                new RxSubscriber<YaoQingBean>(mContext, false) {
                    @Override
                    protected void _onNext(YaoQingBean m) {
                        // The invite result goes to the view as a YaoQingBean, not a BaseResponse,
                        // although it takes the same id and user name arguments as setIntegral.
                        mView.setInvite(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }
}
