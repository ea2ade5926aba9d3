/*
 * Three independent requests share one flow. A NetBiz observable is subscribed with an
 * RxSubscriber on mContext and the disposable is registered with mRxManage. A success hands the
 * result unchanged to the view method of the same name, and a failure only shows the message as a
 * toast. The one-argument getThousand forwards to the two-argument form. No state is kept between
 * calls, so they may be made in any order or repeated.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.WanRenMoKaoBean;
import com.renvenia.yitiku.module.assessment.contract.WanRenMoKaoContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

/**
 * Loads the large mock contests of a column and the columns the user can switch to.
 */
public class WanRenMoKaoPresenter extends WanRenMoKaoContract.Presenter {

    /** The contests of a column, all subjects. */
    public void getThousand(String column_id) {
        // The empty subject_id is passed to NetBiz as it is; what the request does with it is
        // decided there.
        getThousand(column_id, "");
    }

    @Override
    public void getThousand(String column_id, String subject_id) {
        mRxManage.add(NetBiz.getThousand(column_id, subject_id)
                .subscribeWith(new RxSubscriber<List<WanRenMoKaoBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<WanRenMoKaoBean> data) {
                        mView.getThousand(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // Only the message reaches the user; the code is ignored and the view is
                        // not told of the failure.
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getColumnList() {
        mRxManage.add(NetBiz.getAppColumnList()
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
    public void getVideoPlayToken(String bjy_vid) {
        mRxManage.add(NetBiz.getVideoPlayToken(bjy_vid)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.getVideoPlayToken(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
