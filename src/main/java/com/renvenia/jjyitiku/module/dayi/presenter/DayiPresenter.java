/*
 * Serves the square screen through NetBiz: the square list page, the subject list and square data.
 * Each method builds a local RxSubscriber that hands a success to the View method of the same name
 * and toasts the message on failure. Each passes showDialog false and adds its disposable to
 * mRxManage.
 */
package com.renvenia.jjyitiku.module.dayi.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.DayiBean;
import com.renvenia.jjyitiku.bean.SquareDataBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.module.dayi.contract.DayiContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

public class DayiPresenter extends DayiContract.Presenter {
    @Override
    public void getSquare(String subjectId, String gradeId, String sort, int page) {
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
                // The qualified DayiPresenter.this picks the presenter's context for the toast;
                // the view receives no callback when the request fails.
                ToastUtil.showShort(DayiPresenter.this.mContext, mMessage.toString());
            }
        }
        // An empty string fills NetBiz.getSquare's first argument, the slot where
        // JingXuanPresenter passes its flag.
        mRxManage.add(NetBiz.getSquare("", subjectId, gradeId, sort, page)
                .subscribeWith(new SquareSubscriber(mContext,
                        false)).getDisposable());
    }

    @Override
    public void getSubjectList(String id) {
        class SubjectListSubscriber extends RxSubscriber<SubjectListBean> {
            SubjectListSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(SubjectListBean bean) {
                mView.getSubjectList(bean);
            }

            @Override
            protected void _onError(int mCode, String mMessage) {
                ToastUtil.showShort(DayiPresenter.this.mContext, mMessage.toString());
            }
        }
        mRxManage.add(NetBiz.getSubjectList(id)
                .subscribeWith(new SubjectListSubscriber(mContext,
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
                ToastUtil.showShort(DayiPresenter.this.mContext, mMessage.toString());
            }
        }
        // The contract calls the second parameter mMsg; here it is named type and is passed
        // through unchanged beside the id.
        mRxManage.add(NetBiz.getSquareData(id, type)
                .subscribeWith(new SquareDataSubscriber(mContext,
                        false)).getDisposable());

    }

}
