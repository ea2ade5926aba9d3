/*
 * Implements the contract's three requests in one pattern. Each request starts the matching NetBiz
 * call and subscribes with an RxSubscriber built from mContext and true. A success is handed
 * unchanged to the same-named mView method, and a failure shows its message in a short toast.
 * Every subscription's disposable is added to mRxManage, so all requests from this presenter are
 * tracked in one place.
 */
package com.renvenia.shyitiku.module.qianti.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.qianti.contract.QianTiContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class QianTiPresenter extends QianTiContract.Presenter {


    @Override
    public void getSubjectList(String id) {
        // The subscription's disposable goes into mRxManage, so this request is tracked with the
        // presenter's others.
        mRxManage.add(NetBiz.getSubjectList(id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
                    @Override
                    protected void _onNext(SubjectListBean t) {
                        // mView receives the parsed SubjectListBean as is, with no checks or
                        // changes here.
                        mView.getSubjectList(t);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // On failure the view gets no callback at all; the only feedback is this
                        // toast.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getThousandChapter(String id, String zhuanyeid, String test_type) {
        mRxManage.add(NetBiz.getThousandChapter(id, zhuanyeid, test_type)
                .subscribeWith(new RxSubscriber<ChapterListBean>(mContext, true) {
                    @Override
                    protected void _onNext(ChapterListBean t) {
                        mView.getThousandChapter(t);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }

    @Override
    public void clearDoexam(String id, String type) {
        mRxManage.add(NetBiz.clearDoexam(id, type)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse t) {
                        // Whatever the response, mView.clearDoexam is given the full BaseResponse
                        // to read.
                        mView.clearDoexam(t);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }

}
