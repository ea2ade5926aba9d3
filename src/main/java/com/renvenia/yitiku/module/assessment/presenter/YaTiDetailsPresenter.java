/*
 * These are one-shot requests for the detail screen, each keyed by an id string.
 * getKnowledgeDetails and getKnowledgeCate both decode to YaTiDetailsBean and differ only in the
 * NetBiz endpoint and the view callback they reach. getGoodsDetails yields a GoodsDetailsBean
 * instead. Every success goes straight to mView, and every failure shows a toast and leaves the
 * view untouched. The presenter holds no state, so each call simply adds another disposable to
 * mRxManage.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.YaTiDetailsBean;
import com.renvenia.yitiku.module.assessment.contract.YaTiDetailsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads a predicted paper (or its category, or a goods item) for the detail screen.
 */
public class YaTiDetailsPresenter extends YaTiDetailsContract.Presenter {

    @Override
    public void getKnowledgeDetails(String id) {
        mRxManage.add(NetBiz.getKnowledgeDetails(id)
                .subscribeWith(new RxSubscriber<YaTiDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(YaTiDetailsBean data) {
                        mView.getKnowledgeDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getKnowledgeCate(String id) {
        mRxManage.add(NetBiz.getKnowledgeCate(id)
                .subscribeWith(new RxSubscriber<YaTiDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(YaTiDetailsBean data) {
                        mView.getKnowledgeCate(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getGoodsDetails(String id) {
        mRxManage.add(NetBiz.getGoodsDetails(id)
                .subscribeWith(new RxSubscriber<GoodsDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(GoodsDetailsBean data) {
                        mView.getGoodsDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // On all three paths the error code is discarded and only the message is
                        // shown.
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
