/*
 * Runs the detail screen's three requests through NetBiz: fetching an answer by id, posting a
 * reply, and uploading a picture file. Each request builds an RxSubscriber. Its success branch
 * forwards the result to mView, and its failure branch shows the server message as a toast. Each
 * subscription's disposable is kept in mRxManage.
 */
package com.renvenia.shyitiku.module.dayi.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.module.dayi.contract.DayiDetailsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class DayiDetailsPresenter extends DayiDetailsContract.Presenter {
    @Override
    public void getSquareDetails(String id) {
        RxSubscriber<DayiReplyBean> subscriber = new RxSubscriber<DayiReplyBean>(mContext, false) {
            @Override
            protected void _onNext(DayiReplyBean bean) {
                mView.getSquareDetails(bean);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(DayiDetailsPresenter.this.mContext, message.toString());
            }
        };
        // The disposable goes into mRxManage, which every request this presenter starts shares.
        mRxManage.add(NetBiz.getSquareDetails(id)
                .subscribeWith(subscriber)
                .getDisposable());
    }

    @Override
    public void setSquareComm(String id, String content, List<PicBean> pics) {
        // The pictures are joined into one comma-separated string. The loop stops one short of the
        // list's end, so entries a, b, c are sent as "a,b", and a list with one entry or none
        // sends an empty string.
        String imgUrl="";
        for(int i=0;i<pics.size()-1;i++){
            if(i==0){
                imgUrl=pics.get(i).url;
            }else {
                imgUrl=imgUrl+","+pics.get(i).url;
            }
        }
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse data) {
                mView.setSquareComm(data);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(DayiDetailsPresenter.this.mContext, message.toString());
            }
        };
        // The content argument fills the contract's topic parameter, and the joined URL string
        // takes the place of the PicBean list.
        mRxManage.add(NetBiz.setSquareComm(id, content,imgUrl)
                .subscribeWith(subscriber)
                .getDisposable());
    }

    @Override
    public void setOssUpload(File pic) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse data) {
                mView.setOssUpload(data);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(DayiDetailsPresenter.this.mContext, message.toString());
                // The view is answered with no URL, so it knows this upload has ended.
                mView.setOssUpload(new BaseResponse());
            }
        };
        mRxManage.add(NetBiz.setOssUpload(pic)
                .subscribeWith(subscriber)
                .getDisposable());
    }
}
