/*
 * Requests the province list from NetBiz and passes it to the view's getProvinces. A failure shows
 * the message as a toast and leaves the view untouched.
 */
package com.renvenia.yitiku.module.news.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.module.news.contract.ChooseLocationContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class ChooseLocationPresenter extends ChooseLocationContract.Presenter {
    @Override
    public void getProvinces() {
        mRxManage.add(NetBiz.getProvinces()
                .subscribeWith(new RxSubscriber<List<ProvinceBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ProvinceBean> list) {
                        // The list reaches the view exactly as received. Marking the stored
                        // province as chosen is left to the view.
                        mView.getProvinces(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }
}
