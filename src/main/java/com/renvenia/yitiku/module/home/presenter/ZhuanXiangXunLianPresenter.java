/*
 * Presenter that sends four requests through NetBiz and hands each successful result to the view.
 * Each method declares a local RxSubscriber subclass. Its _onNext passes the decoded result to the
 * mView method of the same name, and its _onError shows the message as a short toast. The
 * resulting disposable is added to mRxManage, so every request made here is tracked with the
 * presenter's other subscriptions. Callbacks dereference mView, so the view must be set before any
 * request is started.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.SpecialBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.ZhuanXiangBean;
import com.renvenia.yitiku.module.home.contract.ZhuanXiangXunLianContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class ZhuanXiangXunLianPresenter extends ZhuanXiangXunLianContract.Presenter{

    @Override
    public void getSpecialList(String classId, String subjectId, String subject_position) {
        // A local class captures the enclosing presenter, which lets the callbacks reach mView and
        // the presenter's mContext without extra fields.
        class GetSpecialListSubscriber extends RxSubscriber<SpecialBean>{
            public GetSpecialListSubscriber(Context mContext, boolean showDialog){
                super(mContext,showDialog);
            }
            @Override
            protected void _onNext(SpecialBean specialBean) {
                mView.getSpecialList(specialBean);
            }
            @Override
            protected void _onError(int code, String message) {
                // The qualified name reads the presenter's context explicitly, so the toast uses
                // the same context that was passed to the subscriber.
                ToastUtil.showShort(ZhuanXiangXunLianPresenter.this.mContext, message.toString());
            }
        }
        // The second constructor argument is the showDialog flag. It is true here, for clearDoexam
        // and for getUpgrade.
        mRxManage.add(NetBiz.getSpecialList(classId, subjectId, subject_position)
                .subscribeWith(new GetSpecialListSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void getSpecialData(String chapter_id,String id) {
        class GetSpecialDataSubscriber extends RxSubscriber<List<ZhuanXiangBean>>{
            public GetSpecialDataSubscriber(Context mContext, boolean showDialog){
                super(mContext,showDialog);
            }
            @Override
            protected void _onNext(List<ZhuanXiangBean> zhuanXiangBeans) {
                mView.getSpecialData(zhuanXiangBeans);
            }
            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(ZhuanXiangXunLianPresenter.this.mContext, message.toString());
            }
        }
        // This is the only request in this presenter that passes false for showDialog.
        mRxManage.add(NetBiz.getSpecialData(chapter_id,id)
                .subscribeWith(new GetSpecialDataSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void clearDoexam(String id,String rid) {
        class ClearDoexamSubscriber extends RxSubscriber<BaseResponse>{
            public ClearDoexamSubscriber(Context mContext, boolean showDialog){
                super(mContext,showDialog);
            }
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.clearDoexam(baseResponse);
            }
            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(ZhuanXiangXunLianPresenter.this.mContext, message.toString());
            }
        }
        // The raw BaseResponse is forwarded unchanged, and the view decides what the result means.
        mRxManage.add(NetBiz.clearDoexam(id,rid)
                .subscribeWith(new ClearDoexamSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void getUpgrade(String deviceType) {
        class GetUpgradeSubscriber extends RxSubscriber<WeiXinBean>{
            public GetUpgradeSubscriber(Context mContext, boolean showDialog){
                super(mContext,showDialog);
            }
            @Override
            protected void _onNext(WeiXinBean weiXinBean) {
                mView.getUpgrade(weiXinBean);
            }
            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(ZhuanXiangXunLianPresenter.this.mContext, message.toString());
            }
        }
        // The deviceType string is passed straight to NetBiz without any check.
        mRxManage.add(NetBiz.getUpgrade(deviceType)
                .subscribeWith(new GetUpgradeSubscriber(mContext, true)).getDisposable());
    }
}
