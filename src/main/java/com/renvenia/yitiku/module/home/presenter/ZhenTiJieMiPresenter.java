/*
 * Serves the past-exam screen. It loads the user's VIP information, the subject list and a
 * practice chapter list, and can clear a user's exam records for a type. Each request goes through
 * NetBiz, and its disposable is added to mRxManage. A response reaches the matching mView method
 * unchanged. A failure only shows the message as a short toast and never calls the view.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.module.home.contract.ZhenTiJieMiContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/***
 *真题解密
 *
 */

public class ZhenTiJieMiPresenter extends ZhenTiJieMiContract.Presenter {

    @Override
    public void getVip(String userId) {
        // Always requests subject "0". Unlike VipPresenter.getVip, the VipBean is passed on
        // unfiltered, with all its plus entries.
        mRxManage.add(NetBiz.getVip(userId, "0").subscribeWith(
                new RxSubscriber<VipBean>(mContext, true) {

                    @Override
                    protected void _onNext(VipBean o) {
                        mView.getVip(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getSubjectList(String userId) {
        // This is the only request in this file whose RxSubscriber gets false as its second
        // argument; every other call here passes true.
        mRxManage.add(NetBiz.getSubjectList(userId).subscribeWith(
                new RxSubscriber<SubjectListBean>(mContext, false) {

                    @Override
                    protected void _onNext(SubjectListBean o) {
                        mView.getSubjectList(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getPracticeList(String userId, String type, String chapterId) {
        mRxManage.add(NetBiz.getPracticeList(userId, type, chapterId).subscribeWith(
                new RxSubscriber<ChapterListBean>(mContext, true) {

                    @Override
                    protected void _onNext(ChapterListBean o) {
                        mView.getPracticeList(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void clearDoexam(String userId, String type) {
        // Sends userId and type as given; any follow-up after clearing is left to the view's
        // clearDoexam, which receives the raw BaseResponse.
        mRxManage.add(NetBiz.clearDoexam(userId, type).subscribeWith(
                new RxSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    protected void _onNext(BaseResponse o) {
                        mView.clearDoexam(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
