/*
 * Fetches the user's course data for a view: a paged, keyword-filtered course list, the column
 * list shown as filter entries, and the free courses. Each method starts one NetBiz request and
 * subscribes an RxSubscriber to it. That subscriber's _onNext passes the decoded body to the
 * matching mView method, and its _onError shows the message as a short toast. The subscription's
 * disposable is then registered with mRxManage. The requests are independent and share only
 * mContext, mView and mRxManage.
 */
package com.renvenia.yitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.MyOrderBean;
import com.renvenia.yitiku.module.course.contract.MyCourseContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class MyCoursePresenter extends MyCourseContract.Presenter {

    @Override
    public void getMyCourse(int page, String keyword, int type) {
        // page, keyword and type are forwarded unchanged. This call creates its RxSubscriber with
        // true, while getMyColumn and getFreeCourse pass false.
        mRxManage.add(NetBiz.getMyCourse(page, keyword, type)
                .subscribeWith(new RxSubscriber<MyOrderBean>(mContext, true) {
                    @Override
                    protected void _onNext(MyOrderBean myOrderBean) {
                        mView.getMyCourse(myOrderBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getMyColumn() {
        mRxManage.add(NetBiz.getMyColumn()
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ColumnListBean> t) {
                        // Prepend an "all courses" entry, selected by default
                        ColumnListBean bean = new ColumnListBean();
                        bean.flag = true;
                        bean.column_id = 0;
                        bean.column_name = "全部课程";
                        // Inserting at index 0 shifts every server column down by one, so position
                        // i in the view maps to server entry i-1 (e.g. the view's position 1 is
                        // the server's first column). The list the network returns must accept
                        // add. column_id 0 is the id the view receives for this entry.
                        t.add(0, bean);

                        mView.getMyColumn(t);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getFreeCourse(String keyword) {
        mRxManage.add(NetBiz.getFreeCourse(keyword)
                .subscribeWith(new RxSubscriber<List<MyOrderBean.DataBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<MyOrderBean.DataBean> t) {
                        mView.getFreeCourse(t);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
