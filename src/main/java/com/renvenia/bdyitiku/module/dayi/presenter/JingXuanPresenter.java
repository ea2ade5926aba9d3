/*
 * Implements JingXuanContract with two NetBiz requests: the filtered square list and the square
 * summary data. Each method subscribes a local RxSubscriber, created with false as its second
 * argument. The subscriber forwards the result to the same-named view method or toasts the error,
 * and its disposable goes to mRxManage.
 */
package com.renvenia.bdyitiku.module.dayi.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.DayiBean;
import com.renvenia.bdyitiku.bean.SquareDataBean;
import com.renvenia.bdyitiku.module.dayi.contract.JingXuanContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

public class JingXuanPresenter extends JingXuanContract.Presenter {


    @Override
    public void getSquare(String user_id, String keyword, String status, String category_id, int page) {
        class JingXuanSquareSubscriber extends RxSubscriber<DayiBean> {
            public JingXuanSquareSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(DayiBean dayiBean) {
                mView.getSquare(dayiBean);
            }

            @Override
            protected void _onError(int code, String message) {
                // Errors produce only a toast; mView is not called, so the list receives no
                // update.
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        // All five parameters go to NetBiz.getSquare in the order received; DayiPresenter calls
        // the same method with an empty first argument.
        mRxManage.add(NetBiz.getSquare(user_id, keyword, status, category_id, page)
                .subscribeWith(new JingXuanSquareSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void getSquareData(String type, String category_id) {
        class JingXuanSquareDataSubscriber extends RxSubscriber<SquareDataBean> {
            public JingXuanSquareDataSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(SquareDataBean dataBean) {
                mView.getSquareData(dataBean);
            }

            @Override
            protected void _onError(int code, String message) {
                // As with the list request, a failure is only toasted and the view gets no
                // callback.
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        mRxManage.add(NetBiz.getSquareData(type, category_id)
                .subscribeWith(new JingXuanSquareDataSubscriber(mContext, false)).getDisposable());
    }


}
