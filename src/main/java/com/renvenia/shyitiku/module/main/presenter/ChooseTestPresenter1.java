/*
 * Runs two independent requests, one for columns and one for column categories, and forwards each
 * result list unchanged to the matching view callback. Each subscription's disposable is
 * registered with mRxManage. An error in either request only shows its message as a short toast
 * and skips the view, so the view receives nothing for a failed request.
 */
package com.renvenia.shyitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract1;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestPresenter1 extends ChooseTestContract1.Presenter {

    @Override
    public void getColumn() {
        mRxManage.add(NetBiz.getColumn()
                .subscribeWith(new RxSubscriber<List<ColumnListBean1>>(mContext, true) {

                    @Override
                    protected void _onNext(List<ColumnListBean1> columnListBeans) {
                        // The list is passed on as received, with none of the flag marking that
                        // the other column presenter performs.
                        mView.getColumn(columnListBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getColumnCate() {
        mRxManage.add(NetBiz.getColumnCate()
                .subscribeWith(new RxSubscriber<List<ColumnCateBean>>(mContext, true) {

                    @Override
                    protected void _onNext(List<ColumnCateBean> columnCateBeans) {
                        mView.getColumnCate(columnCateBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
