/*
 * Loads two independent pieces of data for a view: a status record for a given ks_data_id, and the
 * user's teacher. Each method sends a NetBiz request, forwards its bean to the matching mView
 * method, and registers the disposable with mRxManage.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.module.course.contract.ShenHeContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ShenHePresenter extends ShenHeContract.Presenter {

    @Override
    public void getStatus(String ks_data_id) {
        mRxManage.add(NetBiz.getStatus(ks_data_id)
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, false) {
                    @Override
                    protected void _onNext(AccountBean accountBean) {
                        mView.getStatus(accountBean);
                    }

                    // When the status request fails, no toast appears and the view gets no call at
                    // all. getMyTeacher below does show its error.
                    @Override
                    protected void _onError(int code, String message) {
                    }
                }).getDisposable());
    }

    @Override
    public void getMyTeacher() {
        // The argument is a fixed empty string, so this request never changes with caller input.
        mRxManage.add(NetBiz.getMyTeacher("")
                .subscribeWith(new RxSubscriber<MyTeacherBean>(mContext, false) {
                    @Override
                    protected void _onNext(MyTeacherBean teacherBean) {
                        mView.getMyTeacher(teacherBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
