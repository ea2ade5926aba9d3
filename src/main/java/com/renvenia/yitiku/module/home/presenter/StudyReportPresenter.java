/*
 * Presenter for a study report screen with two requests, reportQuestion and getLine. Both append
 * the integer stored under the "left_id" preference as a string parameter, forward the parsed bean
 * to the view callback of the same name, and show errors as a short toast. Their subscriptions go
 * into mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ReportBean;
import com.renvenia.yitiku.bean.ReportChatBean;
import com.renvenia.yitiku.module.home.contract.StudyReportContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class StudyReportPresenter extends StudyReportContract.Presenter {

    @Override
    public void reportQuestion(String recommend_id,String question_id,String user_id) {
        // left_id is read when the request is built, so a change to the preference applies from
        // the next call. The int becomes text by string concatenation, so a stored 12 is sent as
        // "12".
        mRxManage.add(NetBiz.reportQuestion(recommend_id,question_id,user_id,SPUtil.getInt(mContext,"left_id")+"")
                .subscribeWith(new RxSubscriber<ReportBean>(mContext, true) {
                    @Override
                    protected void _onNext(ReportBean reportBean) {
                        mView.reportQuestion(reportBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(StudyReportPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getLine(String user_id) {
        mRxManage.add(NetBiz.getLine(user_id,SPUtil.getInt(mContext,"left_id")+"")
                .subscribeWith(new RxSubscriber<ReportChatBean>(mContext, false) {
                    @Override
                    protected void _onNext(ReportChatBean reportChatBean) {
                        mView.getLine(reportChatBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(StudyReportPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
