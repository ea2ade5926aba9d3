/*
 * Feeds the paper list screen with two independent requests registered in mRxManage. getAllSubject
 * loads the subjects for a column, and getExamList loads the papers that match the column, pro_id
 * and subject_id. Each result reaches the view method of the same name; failures only toast.
 */
package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.LookYaTiBean;
import com.renvenia.yitiku.module.assessment.contract.LookYaTiContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

/**
 * Loads a column's papers (column_id, pro_id, subject_id) and the subjects for its tab strip.
 */
public class LookYaTiPresenter extends LookYaTiContract.Presenter {

    @Override
    public void getExamList(String column_id, String pro_id, String subject_id) {
        // All three ids are forwarded to NetBiz.getExamList in order. The list is passed to the
        // view unchanged.
        mRxManage.add(NetBiz.getExamList(column_id, pro_id, subject_id)
                .subscribeWith(new RxSubscriber<List<LookYaTiBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<LookYaTiBean> data) {
                        mView.getExamList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getAllSubject(String column_id) {
        // Subjects arrive as ChooseTestTypeBean.TypeBean items. Unlike getExamList, this call
        // passes false as RxSubscriber's second argument.
        mRxManage.add(NetBiz.getAllSubject(column_id)
                .subscribeWith(new RxSubscriber<List<ChooseTestTypeBean.TypeBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ChooseTestTypeBean.TypeBean> data) {
                        mView.getAllSubject(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }
}
