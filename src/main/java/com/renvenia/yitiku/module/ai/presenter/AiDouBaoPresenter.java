/*
 * Each method sends one request through NetBiz and registers the subscription in mRxManage, so
 * onDestroy can cancel it. On success it hands the parsed result to the matching view method. On
 * failure only a short toast with the server message is shown and the view gets no callback, so a
 * view method only ever sees successful results.
 */
package com.renvenia.yitiku.module.ai.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.module.ai.contract.AiDouBaoContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

/**
 * Asks the AI service about a question, course or exam (type, ids, text, image url, token_id),
 * loads the earlier conversation and uploads a photo for a question.
 */
public class AiDouBaoPresenter extends AiDouBaoContract.Presenter {

    @Override
    public void setOssUpload(File file) {
        mRxManage.add(NetBiz.setOssUpload(file)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setOssUpload(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // BaseFragment calls onDestroy, which clears these subscriptions, before
                        // it nulls mContext, so this toast does not run with a null context from
                        // there.
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void aiDoubaoText(String type, String ids, String txt, String thumb, String token_id) {
        // The same type and ids pair is what getAiHistory takes to load the earlier talk.
        mRxManage.add(NetBiz.aiDoubaoText(type, ids, txt, thumb, token_id)
                .subscribeWith(new RxSubscriber<AiHistoryBean>(mContext, false) {
                    @Override
                    protected void _onNext(AiHistoryBean bean) {
                        mView.aiDoubaoText(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getAiHistory(String type, String ids) {
        // Like aiDoubaoText and unlike the upload, this call passes false as RxSubscriber's second
        // argument.
        mRxManage.add(NetBiz.getAiHistory(type, ids)
                .subscribeWith(new RxSubscriber<List<AiHistoryBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<AiHistoryBean> beans) {
                        // The whole history list is handed over at once.
                        mView.getAiHistory(beans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
