/*
 * Backs the daily-practice screen with three independent requests: the daily exercise for a user,
 * level and subject; clearing a daily record by id; and the subject list of a column. Each one
 * maps a single NetBiz call to the view method of the same name and shows errors as a short toast.
 * Every disposable goes to mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.EveryDayBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.module.home.contract.DailyPracticeContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class DailyPracticePresenter extends DailyPracticeContract.Presenter {
    @Override
    public void getEveryDay(String user_id, String usucengji_id, String subject_id) {
        // The three ids are passed through as strings in the order user, usucengji, subject, and
        // the EveryDayBean reaches the view unchecked.
        mRxManage.add(NetBiz.getEveryDay(user_id, usucengji_id, subject_id)
                .subscribeWith(new RxSubscriber<EveryDayBean>(mContext, true) {
                    @Override
                    protected void _onNext(EveryDayBean everyDayBean) {
                        mView.getEveryDay(everyDayBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }

    @Override
    public void setEveryClear(String daily_id) {
        // The raw BaseResponse is handed to the view, which is left to interpret the outcome of
        // the clear.
        mRxManage.add(NetBiz.setEveryClear(daily_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setEveryClear(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }

    /**
     * Loads the subjects of the column for the subject picker.
     */
    @Override
    public void getSubjectList(String column_id) {
        mRxManage.add(NetBiz.getSubjectList(column_id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, false) {
                    @Override
                    protected void _onNext(SubjectListBean bean) {
                        mView.getSubjectList(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
