/*
 * Sends the ranking request once per call, keeps its subscription in mRxManage for onDestroy to
 * cancel, and passes the bean unchanged to the view.
 */
package com.renvenia.yitiku.module.ai.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.module.ai.contract.AiRankingContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the daily AI challenge ranking.
 */
public class AiRankingPresenter extends AiRankingContract.Presenter {

    @Override
    public void getEveryRang() {
        mRxManage.add(NetBiz.getEveryRang()
                .subscribeWith(new RxSubscriber<RankListBean>(mContext, true) {
                    @Override
                    protected void _onNext(RankListBean bean) {
                        mView.getEveryRang(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // On failure the view is not called, so its info line and list keep what
                        // they showed before.
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
