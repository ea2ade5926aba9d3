/*
 * Fetches goods for a column id through NetBiz and forwards the list to the view's getPutGoods. On
 * failure it shows the error text as a short toast.
 */
package com.renvenia.shyitiku.module.freebie.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class FreebiePresenter1 extends FreebieContract1.Presenter {

    @Override
    public void getPutGoods(String id) {
        // The subscription's disposable is added to mRxManage, so it is tracked together with the
        // presenter's other requests.
        mRxManage.add(
                NetBiz.getPutGoods(id)
                        .subscribeWith(new RxSubscriber<List<PutGoodsBean>>(mContext, false) {
                            @Override
                            protected void _onNext(List<PutGoodsBean> list) {
                                mView.getPutGoods(list);
                            }

                            @Override
                            protected void _onError(int code, String e) {
                                ToastUtil.showShort(mContext, e.toString());
                            }
                        }).getDisposable()
        );



    }


}
