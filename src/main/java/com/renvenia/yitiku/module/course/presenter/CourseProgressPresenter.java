/*
 * Loads a course package's detail and sets position flags on its nested lists before handing it to
 * the view. Each attr entry is told whether it is last and whether it is the first one (isLook),
 * and each of its course entries is told whether it is last in that entry. Errors become a short
 * toast.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CourseProgressBean;
import com.renvenia.yitiku.module.course.contract.CourseProgressContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class CourseProgressPresenter extends CourseProgressContract.Presenter {

    @Override
    public void getPackageDetail(String course_id, String package_id) {
        mRxManage.add(NetBiz.getPackageDetail(course_id, package_id)
                .subscribeWith(new RxSubscriber<CourseProgressBean>(mContext, true) {
                    @Override
                    protected void _onNext(CourseProgressBean courseProgressBean) {
                        // For an attr list of size 3, the indexes run 0 to 2: isLast is true only
                        // at 2 and isLook only at 0. An empty attr list skips the loop, and the
                        // bean goes to the view unflagged.
                        for (int i = 0; i < courseProgressBean.attr.size(); i++) {
                            courseProgressBean.attr.get(i).isLast = i == courseProgressBean.attr.size() - 1;
                            courseProgressBean.attr.get(i).isLook = i == 0;
                            // Each attr entry's course list is flagged on its own, so every
                            // non-empty course list gets exactly one isLast, on its final element.
                            for (int j = 0; j < courseProgressBean.attr.get(i).course.size(); j++) {
                                courseProgressBean.attr.get(i).course.get(j).isLast = j == courseProgressBean.attr.get(i).course.size() - 1;
                            }
                        }
                        mView.getPackageDetail(courseProgressBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
