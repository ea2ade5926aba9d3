/*
 * Requests a course's video list and hands it unchanged to the view, showing any error message as
 * a short toast.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.module.course.contract.LiveContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class LivePresenter extends LiveContract.Presenter {

    @Override
    public void getCourseVideo(String course_id) {
        // Unlike DirectoryPresenter's version of this call, an empty list is still forwarded, so
        // the view must handle the no-video case itself.
        mRxManage.add(NetBiz.getCourseVideo(course_id)
                .subscribeWith(new RxSubscriber<List<YearVideoBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<YearVideoBean> yearVideoBeans) {
                        mView.getCourseVideo(yearVideoBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
