/*
 * Serves the goods detail screen: getGoodsDetails loads one goods item by id, and setGoodsTickets
 * claims its coupon. Both requests are added to mRxManage, and each result goes to the view's
 * method of the same name. A failure shows only a toast.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.module.course.contract.CourseDetailsContract1;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads a goods (course) detail and claims its coupon.
 */
public class CourseDetailsPresenter1 extends CourseDetailsContract1.Presenter {

    @Override
    public void getGoodsDetails(String id) {
        mRxManage.add(NetBiz.getGoodsDetails(id)
                .subscribeWith(new RxSubscriber<GoodsDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(GoodsDetailsBean data) {
                        mView.getGoodsDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void setGoodsTickets(String id) {
        // Only the goods id is sent, with no coupon id. The reply is a bare BaseResponse, and the
        // details are not fetched again.
        mRxManage.add(NetBiz.setGoodsTickets(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setGoodsTickets(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
