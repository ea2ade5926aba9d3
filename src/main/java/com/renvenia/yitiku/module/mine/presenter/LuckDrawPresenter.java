/*
 * Serves the lucky draw screen with five requests. getLuckyNum, getMyPrize, getColumnList and
 * getPrize load data, and getVipPrize sends a column id with a prize id. Each request goes through
 * NetBiz and is registered in mRxManage. On success it calls the view method of the same name; on
 * failure it only shows the message, and the view is not called. getColumnList reads the class id
 * from shared preferences, so that id must have been saved earlier for the right columns to come
 * back.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.LuckyNumBean;
import com.renvenia.yitiku.bean.PrizeBean;
import com.renvenia.yitiku.bean.RecordsBean;
import com.renvenia.yitiku.module.mine.contract.LuckDrawContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class LuckDrawPresenter extends LuckDrawContract.Presenter {

    @Override
    public void getLuckyNum() {
        // The loads pass false as RxSubscriber's second argument; only getVipPrize passes true.
        mRxManage.add(NetBiz.getLuckyNum()
                .subscribeWith(new RxSubscriber<LuckyNumBean>(mContext, false) {
                    @Override
                    protected void _onNext(LuckyNumBean data) {
                        mView.getLuckyNum(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }

    @Override
    public void getMyPrize() {
        mRxManage.add(NetBiz.getMyPrize()
                .subscribeWith(new RxSubscriber<List<RecordsBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<RecordsBean> data) {
                        // The records list is forwarded as received, whether or not it is empty.
                        mView.getMyPrize(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }

    @Override
    public void getColumnList() {
        // The class id is read at call time, so a class saved elsewhere in the meantime is used on
        // the next call. MinePresenter.getColumnList reads the same key.
        mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id"))
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ColumnListBean> data) {
                        mView.getColumnList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }

    @Override
    public void getVipPrize(String columnId, String prizeId) {
        // Both ids go through unchanged. Nothing checks that the column came from getColumnList or
        // the prize from getPrize.
        mRxManage.add(NetBiz.getVipPrize(columnId, prizeId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.getVipPrize(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // A failed request only shows the message. The view's getVipPrize runs
                        // only on success, so the view can take that call as confirmation.
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }

    @Override
    public void getPrize() {
        mRxManage.add(NetBiz.getPrize()
                .subscribeWith(new RxSubscriber<PrizeBean>(mContext, false) {
                    @Override
                    protected void _onNext(PrizeBean data) {
                        mView.getPrize(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }
}
