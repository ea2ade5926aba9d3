/*
 * Presenter for one tree node's detail. getTreeContentDetail fetches its TreeDetailsBean, and
 * setTreeDone sends a done request for a map_id. Each result goes unchanged to the view callback
 * of the same name. Errors show their message as a short toast, and both subscriptions are added
 * to mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.TreeDetailsBean;
import com.renvenia.yitiku.module.home.contract.TreeDetailsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class TreeDetailsPresenter extends TreeDetailsContract.Presenter {

    @Override
    public void getTreeContentDetail(String map_id) {
        mRxManage.add(NetBiz.getTreeContentDetail(map_id)
                .subscribeWith(new RxSubscriber<TreeDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(TreeDetailsBean treeDetailsBean) {
                        mView.getTreeContentDetail(treeDetailsBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(TreeDetailsPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setTreeDone(String map_id) {
        mRxManage.add(NetBiz.setTreeDone(map_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setTreeDone(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(TreeDetailsPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
