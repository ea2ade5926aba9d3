/*
 * Fetches the goods a user can claim and the user's VIP status, both keyed by account_id, and
 * passes each result to its own view method. Each subscription is added to mRxManage. Any failure
 * shows the server message as a short toast, and the view is not called in that case.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.FuLiBean;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.module.home.contract.LingQuContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class LingQuPresenter extends LingQuContract.Presenter {
    @Override
    public void getPutGoods(String account_id) {

        // account_id is sent as given. The list reaches the view unchanged, even when it is empty.
        mRxManage.add(NetBiz.getPutGoods(account_id)
                .subscribeWith(new RxSubscriber<List<PutGoodsBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<PutGoodsBean> putGoodsBeans) {

                        mView.getPutGoods(putGoodsBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void getUsersVipStatus(String account_id) {


        // The VIP status uses the same account_id, and the FuLiBean is forwarded without
        // inspection.
        mRxManage.add(NetBiz.getUsersVipStatus(account_id)
                .subscribeWith(new RxSubscriber<FuLiBean>(mContext,false) {
                    @Override
                    protected void _onNext(FuLiBean fuLiBean) {

                        mView.getUsersVipStatus(fuLiBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext,message.toString());
                    }
                })
                .getDisposable());
    }
}
