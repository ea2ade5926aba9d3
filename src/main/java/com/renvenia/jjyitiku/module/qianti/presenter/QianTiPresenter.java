/*
 * Implements the three requests by subscribing to NetBiz observables with an RxSubscriber. Each
 * successful body is forwarded to the View method of the same name. On failure, the response
 * message is shown as a short toast and the View is not called. Every subscription's disposable is
 * added to mRxManage rather than kept here. mView, mContext and mRxManage are inherited and used
 * without checks, so they have to be set before any request method runs.
 */
package com.renvenia.jjyitiku.module.qianti.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.module.qianti.contract.QianTiContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

public class QianTiPresenter extends QianTiContract.Presenter {


    @Override
    public void getSubjectList(String limit) {
        mRxManage.add(NetBiz.getSubjectList(limit)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
                    @Override
                    protected void _onNext(SubjectListBean data) {
                        mView.getSubjectList(data);
                    }

                    @Override
                    protected void _onError(int code, String response) {
                        ToastUtil.showShort(mContext, response.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void getThousandChapter(String limit, String edit, String is_leaf) {
        mRxManage.add(NetBiz.getThousandChapter(limit,edit,is_leaf)
                .subscribeWith(new RxSubscriber<ChapterListBean>(mContext, true) {
                    @Override
                    protected void _onNext(ChapterListBean data) {
                        mView.getThousandChapter(data);
                    }

                    @Override
                    protected void _onError(int code, String response) {
                        ToastUtil.showShort(mContext, response.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void clearDoexam(String id, String edit) {
        // id and edit go to the request unchanged, and the View's clearDoexam receives the bare
        // BaseResponse without any check on its content.
        mRxManage.add(NetBiz.clearDoexam(id,edit)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.clearDoexam(data);
                    }

                    @Override
                    protected void _onError(int code, String response) {
                        ToastUtil.showShort(mContext, response.toString());
                    }
                })
                .getDisposable());
    }
}
