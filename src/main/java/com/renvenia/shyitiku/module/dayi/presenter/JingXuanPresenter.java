/*
 * Backs the JingXuan screen with two NetBiz requests: the square list for a given cid, type, sort,
 * keyword and page, and square data for a category and type. Successful results are forwarded
 * unchanged to the view, and failures only show the message as a toast. Both disposables go into
 * mRxManage.
 */
package com.renvenia.shyitiku.module.dayi.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.module.dayi.contract.JingXuanContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class JingXuanPresenter extends JingXuanContract.Presenter {
    @Override
    public void getSquare(String cid, String type, String sort, String keyword, int page) {
        RxSubscriber<DayiBean> subscriber = new RxSubscriber<DayiBean>(mContext, false) {
            @Override
            protected void _onNext(DayiBean bean) {
                mView.getSquare(bean);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(JingXuanPresenter.this.mContext, message.toString());
            }
        };
        // The caller's cid goes first, in the same slot where DayiPresenter sends an empty string.
        mRxManage.add(NetBiz.getSquare(cid,type,sort,keyword,page)
                .subscribeWith(subscriber)
                .getDisposable());
    }


    @Override
    public void getSquareData(String cateId, String type) {
        RxSubscriber<SquareDataBean> subscriber = new RxSubscriber<SquareDataBean>(mContext, false) {
            @Override
            protected void _onNext(SquareDataBean bean) {
                mView.getSquareData(bean);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(JingXuanPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.getSquareData(cateId,type)
                .subscribeWith(subscriber)
                .getDisposable());
    }
}
