/*
 * Sends two requests: a paged goods list for a category id, and the column list for the class id
 * saved in SPUtil. Each reply goes to the view method of the same name, failures are toasted, and
 * disposables are kept in mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import java.util.List;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.home.contract.MoreContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the goods of a column page by page, and the columns of the saved class; replies go to the view, errors are shown as a toast.
 */
public class MorePresenter extends MoreContract.Presenter {

    @Override
    public void getGoodsList(String token,String cate_id,int page) {
        // The page number is forwarded unchanged; which page comes first and how pages are
        // combined is left to the server and the view.
        mRxManage.add(NetBiz.getGoodsList(token, cate_id, page).subscribeWith(new RxSubscriber<GoodsListBean>(mContext, true) {
            @Override
            protected void _onNext(GoodsListBean t) {
                mView.getGoodsList(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getColumnList() {
        // The class id is read from SPUtil when the call is made, so a class saved later is picked
        // up by the next call. This subscriber is built with false, while the goods request passes
        // true.
        mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id")).subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
            @Override
            protected void _onNext(List<ColumnListBean> t) {
                mView.getColumnList(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
