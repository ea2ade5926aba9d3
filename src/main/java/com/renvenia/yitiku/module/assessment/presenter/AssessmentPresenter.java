/*
 * Loads data for the assessment hub with two independent requests, each registered in mRxManage.
 * getColumnList passes the column list to the view, and getDefaultColumn passes the default column
 * bean. Neither depends on the other. A failure only toasts its message and does not call the
 * view.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.DefaultColumnBean;
import com.renvenia.yitiku.module.assessment.contract.AssessmentContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

/**
 * Loads the column lists for the assessment hub.
 */
public class AssessmentPresenter extends AssessmentContract.Presenter {

    @Override
    public void getColumnList(String platform, String parentId) {
        // parentId is forwarded to NetBiz.getColumnList; the resulting list reaches the view
        // unchanged.
        mRxManage.add(NetBiz.getColumnList(parentId)
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ColumnListBean> data) {
                        mView.getColumnList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getDefaultColumn() {
        // The default column bean reaches the view unchanged; this call passes true to
        // RxSubscriber, unlike getColumnList.
        mRxManage.add(NetBiz.getDefaultColumn()
                .subscribeWith(new RxSubscriber<DefaultColumnBean>(mContext, true) {
                    @Override
                    protected void _onNext(DefaultColumnBean data) {
                        mView.getDefaultColumn(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
