/*
 * Implements the subject-list presenter. getSubjectList(id) passes the id to NetBiz.getSubjectList
 * and forwards the returned SubjectListBean to the attached view; any error message is shown as a
 * short toast.
 */
package com.renvenia.jjyitiku.module.badayuan.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.module.badayuan.contract.ChooseTestTwoContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

public class ChooseTestTwoPresenter extends ChooseTestTwoContract.Presenter {


    @Override
    public void getSubjectList(String id) {
        // The resulting disposable goes into mRxManage, and both callbacks rely on mView and
        // mContext having been attached beforehand.
        mRxManage.add(NetBiz.getSubjectList(id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
                    @Override
                    protected void _onNext(SubjectListBean subjectListBean) {
                        mView.getSubjectList(subjectListBean);
                    }

                    @Override
                    protected void _onError(int code, String e) {
                        ToastUtil.showShort(mContext, e.toString());
                    }
                }).getDisposable());
    }

}
