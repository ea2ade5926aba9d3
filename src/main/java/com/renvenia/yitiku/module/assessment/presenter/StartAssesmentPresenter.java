/*
 * Each request method builds a NetBiz call and subscribes an RxSubscriber on mContext, then
 * registers the disposable with mRxManage. On success the decoded bean goes unchanged to the
 * matching mView callback. On failure the server message is shown as a short toast and mView is
 * not called. getLists makes no request and keeps no state: it turns a List<ColumnListBean>, the
 * type getColumnList delivers, into tab beans.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.GuFenBean;
import com.renvenia.yitiku.module.assessment.contract.StartAssessmentContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the score-estimate papers of a column and subject, and turns subjects into tab entries.
 */
public class StartAssesmentPresenter extends StartAssessmentContract.Presenter {

    /** column_id and subject_id, sent as the server's getEstimate fields. */
    @Override
    public void getEstimate(String columnId, String subjectId) {
        mRxManage.add(NetBiz.getEstimate(columnId, subjectId)
                .subscribeWith(new RxSubscriber<GuFenBean>(mContext, true) {
                    @Override
                    protected void _onNext(GuFenBean data) {
                        mView.getEstimate(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // The error code is dropped, so the view keeps whatever it showed before
                        // the call.
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getColumnList() {
        mRxManage.add(NetBiz.getAppColumnList()
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ColumnListBean> data) {
                        mView.getAppColumnList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /** One tab per subject; the first is marked chosen. A null list gives no tabs. */
    public List<ChooseTestTypeBean.TypeBean> getLists(List<ColumnListBean> subjects) {
        List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();
        if (subjects == null) {
            return list;
        }
        // An empty list and a null list both give an empty result.
        for (int i = 0; i < subjects.size(); i++) {
            ColumnListBean subject = subjects.get(i);
            // Only index 0 gets true: three subjects give tabs flagged true, false, false, in the
            // order the list holds them.
            list.add(new ChooseTestTypeBean.TypeBean(subject.id, subject.title, i == 0));
        }
        return list;
    }
}
