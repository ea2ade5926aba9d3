/*
 * Loads columns and column categories through two separate requests and passes each result
 * unchanged to its own view callback. The two requests share no state, so a caller may start them
 * in either order and the results may arrive in either order. A failure in one request shows its
 * message as a toast, sends nothing to the view for that request and leaves the other request
 * untouched.
 */
package com.renvenia.jjyitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.ColumnCateBean;
import com.renvenia.jjyitiku.bean.ColumnListBean1;
import com.renvenia.jjyitiku.module.main.contract.ChooseTestContract1;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestPresenter1 extends ChooseTestContract1.Presenter {
    @Override
    public void getColumn() {
        mRxManage.add(NetBiz.getColumn().subscribeWith(new RxSubscriber<List<ColumnListBean1>>(mContext, true) {
            @Override
            protected void _onNext(List<ColumnListBean1> bean) {
                // The list is forwarded as received, with no flag marking as in
                // ChooseTestPresenter.
                mView.getColumn(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getColumnCate() {
        mRxManage.add(NetBiz.getColumnCate().subscribeWith(new RxSubscriber<List<ColumnCateBean>>(mContext, true) {
            @Override
            protected void _onNext(List<ColumnCateBean> bean) {
                // The categories are also passed on unchanged, through their own callback.
                mView.getColumnCate(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }
}
