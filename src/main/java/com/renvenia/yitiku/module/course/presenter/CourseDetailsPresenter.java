/*
 * Serves the course details screen: getCourseDetails loads a course by id, and getTickets claims a
 * coupon for it. Each reply goes to its own view callback. The two calls are independent, so
 * claiming a coupon does not reload the details. Failures only toast the server's message.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CourseDetailsBean;
import com.renvenia.yitiku.module.course.contract.CourseDetailsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads one course's details and claims its coupon.
 */
public class CourseDetailsPresenter extends CourseDetailsContract.Presenter {

    @Override
    public void getCourseDetails(String course_id) {
        mRxManage.add(NetBiz.getCourseDetails(course_id)
                .subscribeWith(new RxSubscriber<CourseDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(CourseDetailsBean data) {
                        mView.getCourseDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /**
     * ticket_type is passed straight through in the position NetBiz treats as the coupon id. The
     * view receives the bare BaseResponse and reads the outcome from it.
     */
    @Override
    public void getTickets(String course_id, String ticket_type) {
        // NetBiz sends its first argument as course_id and its second as the coupon id.
        mRxManage.add(NetBiz.getTickets(course_id, ticket_type)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.getTickets(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
