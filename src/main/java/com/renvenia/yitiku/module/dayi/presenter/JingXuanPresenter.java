/*
 * Presenter for the square list with a type filter. Each method wraps a NetBiz call in an
 * RxSubscriber, hands the result to mView on success, toasts the server message on failure, and
 * registers the disposable with mRxManage.
 */
package com.renvenia.yitiku.module.dayi.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.bean.SquareDataBean;
import com.renvenia.yitiku.module.dayi.contract.JingXuanContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class JingXuanPresenter extends JingXuanContract.Presenter {

    @Override
    public void getSquare(String type, String sort, String subjectId, String grade, int page) {
        RxSubscriber<DayiBean> subscriber = new RxSubscriber<DayiBean>(mContext, false) {

            @Override
            protected void _onNext(DayiBean dayiBean) {
                mView.getSquare(dayiBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        };
        // All five arguments go to NetBiz.getSquare unchanged and in the same order, with type
        // first.
        mRxManage.add(NetBiz.getSquare(type, sort, subjectId, grade, page).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void getSquareData(String keyword, String type) {
        RxSubscriber<SquareDataBean> subscriber = new RxSubscriber<SquareDataBean>(mContext, false) {

            @Override
            protected void _onNext(SquareDataBean dataBean) {
                mView.getSquareData(dataBean);
            }

            @Override
            protected void _onError(int code, String message) {
                // toString() is called on message, so the server message must be non-null.
                ToastUtil.showShort(mContext, message.toString());
            }

        };
        mRxManage.add(NetBiz.getSquareData(keyword, type).subscribeWith(subscriber).getDisposable());
    }
}
