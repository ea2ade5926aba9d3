/*
 * Sends six requests for the points exchange page: the invite ticker, starting an invite, spending
 * points, a knowledge category's details, a mind map's details and a WeChat order. Each reply goes
 * unchanged to the view method of the same name, failures are toasted, and disposables are kept in
 * mRxManage. The presenter holds no state of its own, so calls can come in any order. Which detail
 * request the page uses is chosen by the view.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.InviteBean;
import com.renvenia.yitiku.bean.MindMapDetailsBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.YaTiDetailsBean;
import com.renvenia.yitiku.bean.YaoQingBean;
import com.renvenia.yitiku.module.home.contract.PointExchangeContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads a mind map's or a knowledge category's exchange page and the invite ticker, and runs the
 * page's actions (start an invite, spend points, ask for a WeChat order). Replies go to the view;
 * errors are shown as a toast.
 */
public class PointExchangePresenter extends PointExchangeContract.Presenter {

    @Override
    public void getInvite() {
        // Takes no arguments, so the ticker is the same whichever item the page shows.
        mRxManage.add(NetBiz.getInvite().subscribeWith(new RxSubscriber<InviteBean>(mContext, true) {
            @Override
            protected void _onNext(InviteBean t) {
                mView.getInvite(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setInvite(String id, String type) {
        // setInvite and setIntegral take the same id and type pair, but only setInvite returns
        // data (a YaoQingBean); spending points yields only a BaseResponse.
        mRxManage.add(NetBiz.setInvite(id, type).subscribeWith(new RxSubscriber<YaoQingBean>(mContext, true) {
            @Override
            protected void _onNext(YaoQingBean t) {
                mView.setInvite(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setIntegral(String id, String type) {
        // A points spend reports success only through the view callback; the presenter does not
        // reload any details afterwards.
        mRxManage.add(NetBiz.setIntegral(id, type).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setIntegral(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getKnowledgeCate(String id) {
        // Both detail requests take only the id; the view decides which one to call.
        mRxManage.add(NetBiz.getKnowledgeCate(id).subscribeWith(new RxSubscriber<YaTiDetailsBean>(mContext, true) {
            @Override
            protected void _onNext(YaTiDetailsBean t) {
                mView.getKnowledgeCate(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getMindmapDetails(String id) {
        mRxManage.add(NetBiz.getMindmapDetails(id).subscribeWith(new RxSubscriber<MindMapDetailsBean>(mContext, true) {
            @Override
            protected void _onNext(MindMapDetailsBean t) {
                mView.getMindmapDetails(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void pay_exam(String type, String id) {
        // The first argument goes to NetBiz.pay_exam in the same position where MindMapPresenter
        // passes a token.
        mRxManage.add(NetBiz.pay_exam(type, id).subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
            @Override
            protected void _onNext(WeiXinBean t) {
                mView.pay_exam(t);
            }

            @Override
            protected void _onError(int code, String message) {
                // On a failed order the view gets no WeChat bean, so no payment step follows.
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
