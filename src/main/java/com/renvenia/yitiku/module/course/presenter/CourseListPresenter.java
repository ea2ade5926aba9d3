/*
 * Fetches a project's subject list and course list and passes each parsed result straight to the
 * view. Both methods have the same shape: they subscribe an RxSubscriber to a NetBiz call and add
 * the resulting disposable to mRxManage, so the request is tracked with the presenter's other
 * work. A failed request shows its message as a short toast and leaves the view unchanged. The two
 * calls share no state, so they can be issued in either order.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CourseBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.module.course.contract.CourseListContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class CourseListPresenter extends CourseListContract.Presenter {

    @Override
    public void getSubjectList(String project_id) {
        // The subject list arrives as a single SubjectListBean, and the view gets it without any
        // filtering.
        mRxManage.add(NetBiz.getSubjectList(project_id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, false) {
                    @Override
                    protected void _onNext(SubjectListBean subjectListBean) {
                        mView.getSubjectList(subjectListBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getCourseList(String project_id, String subject_id,String type) {
        // project_id, subject_id and type are passed through unchanged, and the resulting list,
        // empty or not, goes to the view as is.
        mRxManage.add(NetBiz.getCourseList(project_id, subject_id,type)
                .subscribeWith(new RxSubscriber<List<CourseBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<CourseBean> courseBeans) {
                        mView.getCourseList(courseBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
