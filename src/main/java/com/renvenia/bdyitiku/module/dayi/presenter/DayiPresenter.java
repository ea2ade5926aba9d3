/*
 * Implements DayiContract by mapping each request onto one NetBiz call: the square list, the
 * subject list and the square summary data. Each method defines a local RxSubscriber that forwards
 * the result to the view method of the same name, or toasts the error message. The resulting
 * disposable is handed to mRxManage. All three subscribers are created with false as the second
 * argument.
 */
package com.renvenia.bdyitiku.module.dayi.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.DayiBean;
import com.renvenia.bdyitiku.bean.SquareDataBean;
import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.module.dayi.contract.DayiContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;

public class DayiPresenter extends DayiContract.Presenter {
    @Override
    public void getSquare(String category_id, String status, String keyword, int page) {
        class SquareSubscriber extends RxSubscriber<DayiBean> {
            public SquareSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(DayiBean dayiBean) {
                mView.getSquare(dayiBean);
            }

            @Override
            protected void _onError(int code, String message) {
                // On error only a toast appears and mView.getSquare is not called, so the view
                // receives no empty result.
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        // The first NetBiz.getSquare argument is fixed to an empty string; in JingXuanPresenter
        // that slot carries user_id.
        mRxManage.add(NetBiz.getSquare("", category_id, status, keyword, page)
                .subscribeWith(new SquareSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void getSubjectList(String category_id) {
        class SubjectListSubscriber extends RxSubscriber<SubjectListBean> {
            public SubjectListSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(SubjectListBean subjectListBean) {
                mView.getSubjectList(subjectListBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        mRxManage.add(NetBiz.getSubjectList(category_id)
                .subscribeWith(new SubjectListSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void getSquareData(String type, String category_id) {
        class SquareDataSubscriber extends RxSubscriber<SquareDataBean> {
            public SquareDataSubscriber(Context context, boolean isShow) {
                super(context, isShow);
            }

            @Override
            protected void _onNext(SquareDataBean dataBean) {
                mView.getSquareData(dataBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }
        mRxManage.add(NetBiz.getSquareData(type, category_id)
                .subscribeWith(new SquareDataSubscriber(mContext, false)).getDisposable());
    }


}
