/*
 * Sends an address edit to the server through NetBiz.adredit and hands the raw response to the
 * view. A failure only shows the server's message as a short toast. The request is added to
 * mRxManage, like every other request in these presenters.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.course.contract.AddAddressContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Saves a delivery address. The eight values go to NetBiz.adredit in the order the screens pass
 * them: id, name, phone, default flag, street, province, city, area.
 */
public class AddAddressPresenter extends AddAddressContract.Presenter {

    @Override
    public void adredit(String id, String name, String phone, String is_default,
                        String address, String province, String city, String area) {
        mRxManage.add(NetBiz.adredit(id, name, phone, is_default, address, province, city, area)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        // The view gets the whole BaseResponse and reads from it whether the save
                        // went through; nothing here checks a status.
                        mView.adredit(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // On failure the view's adredit is never called, so the toast is the only
                        // sign of the error.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
