/*
 * Loads the user's teacher information for the order id stored under APP_BUY_ORDER_ID and passes
 * the MyTeacherBean to the view; errors only show a toast.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.module.mine.contract.TeacherContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class TeacherPresenter extends TeacherContract.Presenter {
    @Override
    public void getMyTeacher() {
        // The order id is read through SPUtil on each call, so a newly saved value is used by the
        // next request without recreating the presenter.
        mRxManage.add(NetBiz.getMyTeacher(SPUtil.getString(mContext,"APP_BUY_ORDER_ID"))
                .subscribeWith(new RxSubscriber<MyTeacherBean>(mContext, false) {
                    @Override
                    protected void _onNext(MyTeacherBean myTeacherBean) {
                        mView.getMyTeacher(myTeacherBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }
}
