/*
 * Presenter for a paper-details screen with two independent requests. getPapersDetails loads a
 * PapersDetailsBean for a paper_id, and getUpgrade loads a WeiXinBean for a user_id. Each result
 * goes unchanged to the view callback of the same name, and errors are shown as a short toast.
 * Each subscription is added to mRxManage. The two calls share no state and can be made in either
 * order.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PapersDetailsBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.module.home.contract.TestDetailsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class TestDetailsPresenter extends TestDetailsContract.Presenter {
    @Override
    public void getPapersDetails(String paper_id) {
        mRxManage.add(NetBiz.getPapersDetails(paper_id)
                .subscribeWith(new RxSubscriber<PapersDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(PapersDetailsBean papersDetailsBean) {
                        mView.getPapersDetails(papersDetailsBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(TestDetailsPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getUpgrade(String user_id) {
        mRxManage.add(NetBiz.getUpgrade(user_id)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean weiXinBean) {
                        mView.getUpgrade(weiXinBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(TestDetailsPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
