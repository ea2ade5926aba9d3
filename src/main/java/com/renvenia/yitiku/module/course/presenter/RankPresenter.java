/*
 * Loads one page of a ranking list, forwards the RankListBean to mView.getRanking, and toasts any
 * error. The disposable is kept in mRxManage.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.module.course.contract.RankContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class RankPresenter extends RankContract.Presenter {

    @Override
    public void getRanking(int page, int type) {
        // Only type 0 selects NetBiz.getRanking. Every other value, e.g. 1 or -1, selects
        // getSaleRanking. Both results go through the same subscriber and view method.
        mRxManage.add(((type == 0)?
                NetBiz.getRanking(page)
                : NetBiz.getSaleRanking(page))
                .subscribeWith(new RxSubscriber<RankListBean>(mContext, true) {
                    @Override
                    protected void _onNext(RankListBean rankListBean) {
                        mView.getRanking(rankListBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
