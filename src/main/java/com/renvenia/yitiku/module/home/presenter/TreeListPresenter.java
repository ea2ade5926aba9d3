/*
 * Presenter that fetches the tree content for a subject_id through NetBiz and hands the
 * TreeContentBean to mView.getTreeContent without changes. It shows a short toast with the message
 * when the request fails, and adds the subscription's disposable to mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.TreeContentBean;
import com.renvenia.yitiku.module.home.contract.TreeListContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class TreeListPresenter extends TreeListContract.Presenter {

    @Override
    public void getTreeContent(String subject_id) {
        mRxManage.add(NetBiz.getTreeContent(subject_id)
                .subscribeWith(new RxSubscriber<TreeContentBean>(mContext, true) {
                    @Override
                    protected void _onNext(TreeContentBean treeContentBean) {
                        mView.getTreeContent(treeContentBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(TreeListPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
