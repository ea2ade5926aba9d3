/*
 * Loads the learning-map data in two steps. getTreeList fetches a user's list of TreeBean items
 * for a subject, and getTreeDetail fetches one item's TreeDetailsBean by its ID. Both go through
 * NetBiz, add their disposable to mRxManage and hand the result to mView unchanged. A failure
 * shows the message as a short toast.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.TreeBean;
import com.renvenia.yitiku.bean.TreeDetailsBean;
import com.renvenia.yitiku.module.home.contract.ZhiXueShenTuContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

/***
 *学习神图
 *
 */
public class ZhiXueShenTuPresenter extends ZhiXueShenTuContract.Presenter {
    @Override
    public void getTreeList(String userId, String subjectId) {
        mRxManage.add(NetBiz.getTreeList(userId, subjectId).subscribeWith(
                new RxSubscriber<List<TreeBean>>(mContext, true) {

                    @Override
                    protected void _onNext(List<TreeBean> o) {
                        mView.getTreeList(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Takes only a tree ID, with no user or subject. The ID is typically one taken from a TreeBean
     * that getTreeList returned earlier.
     */
    @Override
    public void getTreeDetail(String treeId) {
        mRxManage.add(NetBiz.getTreeDetail(treeId).subscribeWith(
                new RxSubscriber<TreeDetailsBean>(mContext, true) {

                    @Override
                    protected void _onNext(TreeDetailsBean o) {
                        mView.getTreeDetail(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
