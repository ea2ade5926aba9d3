/*
 * Presenter for the square screen: it fetches a page of the square, the subject list and the
 * square data, uploads a file, and runs recognition on an uploaded url. Each call wraps a NetBiz
 * observable in an RxSubscriber, passes success to the matching mView method and registers the
 * disposable with mRxManage. Failures of the three fetches are toasted. Upload failures produce no
 * toast and no view call. Recognition failures become a fixed hint passed to ocrQuestionError.
 */
package com.renvenia.yitiku.module.dayi.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.bean.SquareDataBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.module.dayi.contract.DayiContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.io.File;

public class DayiPresenter extends DayiContract.Presenter {

    @Override
    public void getSquare(String sort, String subjectId, String grade, int page) {
        RxSubscriber<DayiBean> subscriber = new RxSubscriber<DayiBean>(mContext, false) {

            @Override
            protected void _onNext(DayiBean dayiBean) {
                mView.getSquare(dayiBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        };

        // The type argument is left empty here. JingXuanPresenter is the path that passes a real
        // type through to NetBiz.getSquare.
        mRxManage.add(NetBiz.getSquare("", sort, subjectId, grade, page).subscribeWith(subscriber).getDisposable());

    }

    @Override
    public void getSubjectList(String mark) {
        RxSubscriber<SubjectListBean> subscriber = new RxSubscriber<SubjectListBean>(mContext, false) {

            @Override
            protected void _onNext(SubjectListBean subjectListBean) {
                mView.getSubjectList(subjectListBean);
            }

            @Override
            protected void _onError(int code, String message) {
                // toString() is called on message, so the server message must be non-null.
                ToastUtil.showShort(mContext, message.toString());
            }

        };
        mRxManage.add(NetBiz.getSubjectList(mark).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void getSquareData(String keyword, String type) {
        RxSubscriber<SquareDataBean> subscriber = new RxSubscriber<SquareDataBean>(mContext, false) {

            @Override
            protected void _onNext(SquareDataBean dataBean) {
                mView.getSquareData(dataBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        };
        mRxManage.add(NetBiz.getSquareData(keyword, type).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setOssUpload(File file) {

        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {

            @Override
            protected void _onNext(BaseResponse res) {
                mView.setOssUpload(res);
            }

            // On failure the handler does nothing, so the view's setOssUpload is not called for a
            // failed upload.
            @Override
            protected void _onError(int code, String message) {

            }

        };
        mRxManage.add(NetBiz.setOssUpload(file).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void ocrQuestion(String uploadUrl) {

        RxSubscriber<CommonTypeBean> subscriber = new RxSubscriber<CommonTypeBean>(mContext, false) {

            @Override
            protected void _onNext(CommonTypeBean bean) {
                mView.ocrQuestion(bean);
            }

            // code and message are ignored. Every failure produces the same two-line hint for the
            // view.
            @Override
            protected void _onError(int code, String message) {
                mView.ocrQuestionError("未查到可识别的题目\n一次框选一道题识别更精确！");
            }

        };
        mRxManage.add(NetBiz.ocrQuestion(uploadUrl).subscribeWith(subscriber).getDisposable());
    }


}
