/*
 * Fetches the history list for a paper type through NetBiz and passes the List<CommonTypeBean>
 * unchanged to the view. The disposable is registered with the inherited mRxManage, and on failure
 * the message is shown as a toast while the error code goes unused.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.module.home.contract.JiKaoContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class JiKaoPresenter extends JiKaoContract.Presenter{

    @Override
    public void getHistory(String papertype) {
        mRxManage.add(NetBiz.getHistory(papertype).subscribeWith(
                new RxSubscriber<List<CommonTypeBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<CommonTypeBean> m) {
                        mView.getHistory(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }
}
