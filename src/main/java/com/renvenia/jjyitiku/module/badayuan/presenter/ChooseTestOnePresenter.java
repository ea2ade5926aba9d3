/*
 * Implements the column-list presenter. getAppColumn subscribes to NetBiz.getAppColumn and hands
 * the returned list to the attached view; on failure it shows the error text as a short toast
 * instead.
 */
package com.renvenia.jjyitiku.module.badayuan.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.AppColumnBean;
import com.renvenia.jjyitiku.module.badayuan.contract.ChooseTestOneContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestOnePresenter extends ChooseTestOneContract.Presenter {


    @Override
    public void getAppColumn() {
        // The subscription's disposable is registered with mRxManage from BasePresenter. mView and
        // mContext must already be attached when this runs, because both callbacks use them.
        mRxManage.add(NetBiz.getAppColumn()
                .subscribeWith(new RxSubscriber<List<AppColumnBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<AppColumnBean> appColumnBeanList) {
                        mView.getAppColumn(appColumnBeanList);
                    }

                    @Override
                    protected void _onError(int code, String e) {
                        ToastUtil.showShort(mContext, e.toString());
                    }
                }).getDisposable());
    }


}
