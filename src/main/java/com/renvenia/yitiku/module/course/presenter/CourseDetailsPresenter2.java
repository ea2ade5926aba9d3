/*
 * Serves the material goods screen: getGoodsDetails loads the item, and getGoodsList fetches goods
 * in a column and subject. The two requests run independently, so their replies can reach the view
 * in either order. Failures only toast.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.module.course.contract.CourseDetailsContract2;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads a material goods' detail and the first page of goods of its column and subject.
 */
public class CourseDetailsPresenter2 extends CourseDetailsContract2.Presenter {

    @Override
    public void getGoodsList(String column_id, String subject_id) {
        // The page is fixed at 1, so only the first page is ever requested here; for example,
        // getGoodsList("5", "2") asks for column 5, subject 2, page 1. The false flag differs from
        // the true used for the details.
        mRxManage.add(NetBiz.getGoodsList(column_id, subject_id, 1)
                .subscribeWith(new RxSubscriber<GoodsListBean>(mContext, false) {
                    @Override
                    protected void _onNext(GoodsListBean data) {
                        mView.getGoodsList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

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
}
