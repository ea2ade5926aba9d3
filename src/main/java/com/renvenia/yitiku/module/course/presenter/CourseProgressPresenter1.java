/*
 * Same as CourseProgressPresenter, but it calls getPackageDetail1 with two extra values, params
 * and is_year, which go unchanged to NetBiz. The response gets the same flags before reaching the
 * view: isLast on the final attr entry, isLook on the first attr entry only, and isLast on the
 * final course entry of each attr entry. Errors become a short toast.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.module.course.contract.CourseProgressContract1;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class CourseProgressPresenter1 extends CourseProgressContract1.Presenter {

    @Override
    public void getPackageDetail1(String course_id, String package_id, String params, String is_year) {
        mRxManage.add(NetBiz.getPackageDetail1(course_id, package_id, params, is_year)
                .subscribeWith(new RxSubscriber<CourseProgressBean>(mContext, true) {
                    @Override
                    protected void _onNext(CourseProgressBean courseProgressBean) {
                        // With three attr entries, isLast is true only at index 2 and isLook only
                        // at index 0. An empty attr list leaves the bean unchanged.
                        for (int i = 0; i < courseProgressBean.attr.size(); i++) {
                            courseProgressBean.attr.get(i).isLast = i == courseProgressBean.attr.size() - 1;
                            courseProgressBean.attr.get(i).isLook = i==0;
                            // The course entries are numbered within their own attr entry, so a
                            // two-item course list marks index 1 as last regardless of the other
                            // entries.
                            for (int j = 0; j < courseProgressBean.attr.get(i).course.size(); j++) {
                                courseProgressBean.attr.get(i).course.get(j).isLast = j == courseProgressBean.attr.get(i).course.size() - 1;
                            }
                        }
                        mView.getPackageDetail1(courseProgressBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
