/*
 * Fetches the detail of one intensive item by intensive, subject and user id and passes the
 * IntensiveBean to the view. The subscriber is created with showDialog true, and its disposable
 * goes to mRxManage. On failure the view is not called and a toast shows the message.
 */
package com.renvenia.yitiku.module.kaodian.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.module.kaodian.contract.LinKaoDetailsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class LinKaoDetailsPresenter extends LinKaoDetailsContract.Presenter {
    @Override
    public void getIntensiveDetail(String intensiveId, String subjectId, String userId) {
        mRxManage.add(NetBiz.getIntensiveDetail(intensiveId, subjectId, userId)
                .subscribeWith(new IntensiveDetailSubscriber(mContext, true))
                .getDisposable());
    }

    private class IntensiveDetailSubscriber extends RxSubscriber<IntensiveBean> {
        public IntensiveDetailSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(IntensiveBean intensiveBean) {
            mView.getIntensiveDetail(intensiveBean);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }
}
