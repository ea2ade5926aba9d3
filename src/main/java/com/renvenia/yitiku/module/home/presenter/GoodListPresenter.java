/*
 * Loads goods data for one goods id in two separate requests, the details and the course list.
 * Each result is forwarded to the matching view callback, and errors are shown as a short toast.
 * The two calls share no state, so neither depends on the other having run, and each disposable is
 * added to mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.GoodsCourseListBean;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.module.home.contract.GoodListContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class GoodListPresenter extends GoodListContract.Presenter {
    @Override
    public void getGoodsDetails(String goods_id) {
        mRxManage.add(NetBiz.getGoodsDetails(goods_id)
                .subscribeWith(new RxSubscriber<GoodsDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(GoodsDetailsBean goodsDetailsBean) {
                        mView.getGoodsDetails(goodsDetailsBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getGoodsCourseList(String goods_id) {
        // The course list is requested on its own; nothing here waits for getGoodsDetails to
        // finish or reuses its result.
        mRxManage.add(NetBiz.getGoodsCourseList(goods_id)
                .subscribeWith(new RxSubscriber<GoodsCourseListBean>(mContext, true) {
                    @Override
                    protected void _onNext(GoodsCourseListBean goodsCourseListBean) {
                        mView.getGoodsCourseList(goodsCourseListBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
