/*
 * Loads the point list for a subject id and deletes single points, each through NetBiz with an
 * RxSubscriber that forwards success to the view and reports errors as a short toast. The two
 * requests do not depend on each other; after a delete the view gets only the BaseResponse, and
 * this presenter does not reload the list itself.
 */
package com.renvenia.jjyitiku.module.kaodian.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.PointListBean;
import com.renvenia.jjyitiku.module.kaodian.contract.KnowledgeContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

import java.util.List;

public class KnowledgePresenter extends KnowledgeContract.Presenter {
    @Override
    public void getPointsList(String subject_id) {
        RxSubscriber<List<PointListBean>> subscriber =
                new RxSubscriber<List<PointListBean>>(mContext, false) {

                    @Override
                    protected void _onNext(List<PointListBean> bean) {
                        mView.getPointsList(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // An error leaves the view untouched, so any list it already shows stays
                        // in place.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                };

        mRxManage.add(NetBiz.getPointsList(subject_id).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void delPointsList(String pointid) {
        RxSubscriber<BaseResponse> subscriber =
                new RxSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    protected void _onNext(BaseResponse bean) {
                        mView.delPointsList(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                };

        mRxManage.add(NetBiz.delPointsList(pointid).subscribeWith(subscriber).getDisposable());
    }

}
