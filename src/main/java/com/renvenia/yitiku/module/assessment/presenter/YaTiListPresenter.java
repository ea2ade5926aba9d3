/*
 * getKnowledgeList sends the set's id to NetBiz and passes a successful List<KnowBean> unchanged
 * to the view. A failure only shows the server message in a toast. Nothing is cached, so each call
 * fetches again.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.KnowBean;
import com.renvenia.yitiku.module.assessment.contract.YaTiListContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

/**
 * Loads the papers inside one predicted-paper set.
 */
public class YaTiListPresenter extends YaTiListContract.Presenter {

    @Override
    public void getKnowledgeList(String id) {
        mRxManage.add(NetBiz.getKnowledgeList(id)
                .subscribeWith(new RxSubscriber<List<KnowBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<KnowBean> data) {
                        mView.getKnowledgeList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
