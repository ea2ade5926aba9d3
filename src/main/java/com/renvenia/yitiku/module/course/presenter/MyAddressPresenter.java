/*
 * Manages the user's saved addresses: listing them, setting one as default and deleting one by id.
 * Each request reports to a matching view method, the list as parsed AddressBean entries and the
 * two changes as a raw BaseResponse. No list reload follows a default or delete call here, so the
 * view must read the response and call address again to show the change. Failures show as a short
 * toast.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AddressBean;
import com.renvenia.yitiku.module.course.contract.MyAddressContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class MyAddressPresenter extends MyAddressContract.Presenter {

    @Override
    public void address() {
        // The address list goes to the view as returned, including an empty list.
        mRxManage.add(NetBiz.address()
                .subscribeWith(new RxSubscriber<List<AddressBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<AddressBean> addressBeans) {
                        mView.address(addressBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void adrdefault(String id) {
        // id is passed unchanged to NetBiz, and the view decides from the BaseResponse whether the
        // default changed.
        mRxManage.add(NetBiz.adrdefault(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.adrdefault(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void adrdel(String id) {
        // As with adrdefault, only the raw response is forwarded; the view's current list still
        // includes the deleted entry until it reloads.
        mRxManage.add(NetBiz.adrdel(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.adrdel(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
