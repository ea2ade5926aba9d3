/*
 * Gathers what the Mine tab needs from three independent requests: the column list for the stored
 * class, a count summary, and the user record. Each request goes through NetBiz and is registered
 * in mRxManage. None waits for another, so the view can get the results in any order. All three
 * pass false as RxSubscriber's second argument.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.bean.UserInfoBean;
import com.renvenia.yitiku.module.mine.contract.MineContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

/**
 * Presenter of the "我的" tab. Each request hands its result to the View method of the same name;
 * on failure a toast shows the server message and the View is not called.
 */
public class MinePresenter extends MineContract.Presenter {

    @Override
    public void getColumnList() {
        // Columns of the class saved under "class_id".
        mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id"))
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ColumnListBean> list) {
                        mView.getColumnList(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // Only the message is shown; the error code is ignored.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * The two values go out as the column and subject ids of getSubjectData, with no subject list.
     */
    @Override
    public void getSubjectData(String startTime, String endTime) {
        // Both arguments are forwarded in order without checks, so empty strings go out as they
        // are.
        mRxManage.add(NetBiz.getSubjectData(startTime, endTime, "")
                .subscribeWith(new RxSubscriber<TopCountBean>(mContext, false) {
                    @Override
                    protected void _onNext(TopCountBean topCountBean) {
                        mView.getSubjectData(topCountBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void userInfo(String type) {
        // The type string is forwarded unchanged, and the returned UserInfoBean goes to the view
        // whole.
        mRxManage.add(NetBiz.userInfo(type)
                .subscribeWith(new RxSubscriber<UserInfoBean>(mContext, false) {
                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        mView.userInfo(userInfoBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
