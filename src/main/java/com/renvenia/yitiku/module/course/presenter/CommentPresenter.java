/*
 * Fetches one page of goods reviews through NetBiz.getGoodsComm and passes each page to the view
 * as it arrives; failures only toast. The caller drives paging by choosing the page number.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CommentBean;
import com.renvenia.yitiku.module.course.contract.CommentContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the goods reviews page by page.
 */
public class CommentPresenter extends CommentContract.Presenter {

    @Override
    public void getGoodsComm(int page) {
        mRxManage.add(NetBiz.getGoodsComm(page)
                .subscribeWith(new RxSubscriber<CommentBean>(mContext, page == 1) {
                    @Override
                    protected void _onNext(CommentBean data) {
                        mView.getGoodsComm(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
