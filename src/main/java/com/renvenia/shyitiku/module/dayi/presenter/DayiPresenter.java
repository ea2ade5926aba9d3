/*
 * Serves the question-square screen with three independent NetBiz requests: a paged, sorted,
 * keyword-filtered square list, the subject list for a type, and square data for a category and
 * type. On success, each result goes straight to the view method of the same name. On failure, the
 * server message is shown as a toast and nothing is sent to the view. Every disposable is added to
 * mRxManage.
 */
package com.renvenia.shyitiku.module.dayi.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.dayi.contract.DayiContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class DayiPresenter extends DayiContract.Presenter {
    @Override
    public void getSquare(String type, String sort, String keyword, int page) {
        RxSubscriber<DayiBean> subscriber = new RxSubscriber<DayiBean>(mContext, false) {
            @Override
            protected void _onNext(DayiBean bean) {
                mView.getSquare(bean);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(DayiPresenter.this.mContext, message.toString());
            }
        };
        // The cid slot is sent as an empty string, where JingXuanPresenter passes the caller's
        // cid. The type, sort, keyword and page values go through unchanged.
        mRxManage.add(NetBiz.getSquare("",type,sort,keyword,page)
                .subscribeWith(subscriber)
                .getDisposable());
    }

    @Override
    public void getSubjectList(String typeId) {
        RxSubscriber<SubjectListBean> subscriber = new RxSubscriber<SubjectListBean>(mContext, false) {
            @Override
            protected void _onNext(SubjectListBean bean) {
                mView.getSubjectList(bean);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(DayiPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.getSubjectList(typeId)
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
                ToastUtil.showShort(DayiPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.getSquareData(cateId,type)
                .subscribeWith(subscriber)
                .getDisposable());
    }

}
