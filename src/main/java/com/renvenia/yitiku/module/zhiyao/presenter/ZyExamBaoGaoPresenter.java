/*
 * Requests a paper's result through NetBiz and hands the parsed ChapterQuestionBean to the view
 * unchanged. On failure the error message is shown as a short toast and the view is not called.
 * The subscription's disposable is added to mRxManage alongside the presenter's other requests.
 */
package com.renvenia.yitiku.module.zhiyao.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.module.zhiyao.contract.ZyExamBaoGaoContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ZyExamBaoGaoPresenter extends ZyExamBaoGaoContract.Presenter {

    @Override
    public void getPaperResult(String paperId) {
        mRxManage.add(NetBiz.getPaperResult(paperId)
                .subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext, true) {
                    @Override
                    protected void _onNext(ChapterQuestionBean data) {
                        mView.getPaperResult(data);
                    }
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
