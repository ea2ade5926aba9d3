/*
 * Serves a square list screen through NetBiz with the same subscriber pattern as DayiPresenter.
 * Each local RxSubscriber forwards success to the matching View method and toasts the message on
 * failure. Each passes showDialog false, and its disposable goes to mRxManage.
 */
package com.renvenia.jjyitiku.module.dayi.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.DayiBean;
import com.renvenia.jjyitiku.bean.SquareDataBean;
import com.renvenia.jjyitiku.module.dayi.contract.JingXuanContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

public class JingXuanPresenter extends JingXuanContract.Presenter {
    @Override
    public void getSquare(String mFlag, String subjectId, String gradeId, String mFlagPx, int mPage) {
        class SquareSubscriber extends RxSubscriber<DayiBean> {
            SquareSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }


            @Override
            protected void _onNext(DayiBean bean) {
                mView.getSquare(bean);
            }

            @Override
            protected void _onError(int mCode, String mMessage) {
                // On error only a toast appears; the view's getSquare is not called, so a failed
                // page load sends it no data.
                ToastUtil.showShort(JingXuanPresenter.this.mContext, mMessage.toString());
            }
        }
        // Unlike DayiPresenter, the caller's mFlag fills NetBiz.getSquare's first argument,
        // followed by subject, grade, sort flag and page in the order received.
        mRxManage.add(NetBiz.getSquare(mFlag, subjectId, gradeId, mFlagPx, mPage)
                .subscribeWith(new SquareSubscriber(mContext,
                        false)).getDisposable());
    }

    @Override
    public void getSquareData(String id, String type) {
        class SquareDataSubscriber extends RxSubscriber<SquareDataBean> {
            SquareDataSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(SquareDataBean bean) {
                mView.getSquareData(bean);
            }

            @Override
            protected void _onError(int mCode, String mMessage) {
                ToastUtil.showShort(JingXuanPresenter.this.mContext, mMessage.toString());
            }
        }
        mRxManage.add(NetBiz.getSquareData(id, type)
                .subscribeWith(new SquareDataSubscriber(mContext,
                        false)).getDisposable());
    }

}
