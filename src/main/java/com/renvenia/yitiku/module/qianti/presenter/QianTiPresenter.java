/*
 * Sends each of the three chapter requests through NetBiz and hands the parsed result to the view
 * method with the same name. Each call makes one new subscription, and its disposable is kept in
 * mRxManage. Nothing is cached, so calling a method twice sends two requests and the view may get
 * two results.
 */
package com.renvenia.yitiku.module.qianti.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.module.qianti.contract.QianTiContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Every request is added to mRxManage so it can be disposed with the presenter. On failure only a
 * toast is shown and the view is not called.
 */
public class QianTiPresenter extends QianTiContract.Presenter{
    @Override
    public void getSubjectList(String col_id) {
        // The one argument, named type in the contract, is passed to NetBiz unchanged.
        mRxManage.add(NetBiz.getSubjectList(col_id).subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
            @Override
            protected void _onNext(SubjectListBean chapterListBean) {
                // The view must still be bound when the response arrives, because this callback
                // calls it directly.
                mView.getSubjectList(chapterListBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext,message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getThousandChapter(String col_id, String subject_id,String mock_id) {
        // The third argument, named type in the contract, is passed as the third NetBiz parameter
        // in the same order.
        mRxManage.add(NetBiz.getThousandChapter(col_id,subject_id,mock_id).subscribeWith(new RxSubscriber<ChapterListBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterListBean chapterListBean) {
                mView.getThousandChapter(chapterListBean);
            }

            @Override
            protected void _onError(int code, String message) {
                // The error code is not used, so only the message reaches the user.
                ToastUtil.showShort(mContext,message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void clearDoexam(String col_id, String subject_id) {
        mRxManage.add(NetBiz.clearDoexam(col_id,subject_id).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse response) {
                // The response is passed through as is, and the view decides what success means.
                mView.clearDoexam(response);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext,message.toString());
            }
        }).getDisposable());
    }
}
