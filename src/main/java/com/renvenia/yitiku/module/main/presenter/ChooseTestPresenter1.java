/*
 * Loads a column-choice screen's data through two separate requests, one for columns and one for
 * column categories. Each call subscribes on its own and registers its disposable with mRxManage.
 * The two results can therefore reach the view in either order, and a view that needs both must
 * handle them arriving separately. Lists are passed on as received, with no filtering or flag
 * marking.
 */
package com.renvenia.yitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnCateBean;
import com.renvenia.yitiku.bean.ColumnListBean1;
import com.renvenia.yitiku.module.main.contract.ChooseTestContract1;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestPresenter1 extends ChooseTestContract1.Presenter {
    @Override
    public void getColumn() {
        mRxManage.add(NetBiz.getColumn()
                .subscribeWith(new RxSubscriber<List<ColumnListBean1>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ColumnListBean1> data) {
                        mView.getColumn(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // A failure here only shows this request's toast and does not touch the
                        // other request.
                        ToastUtil.showShort(mContext, message.toString() + "");
                    }
                })
                .getDisposable());
    }

    @Override
    public void getColumnCate() {
        mRxManage.add(NetBiz.getColumnCate()
                .subscribeWith(new RxSubscriber<List<ColumnCateBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ColumnCateBean> data) {
                        mView.getColumnCate(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString() + "");
                    }
                })
                .getDisposable());
    }
}
