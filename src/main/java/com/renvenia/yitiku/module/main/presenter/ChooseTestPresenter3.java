/*
 * One request: NetBiz.getSubjectList with the column id first and the province id second. The
 * whole SubjectListBean goes to the view, and the subscription is kept in mRxManage.
 */
package com.renvenia.yitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.module.main.contract.ChooseTestContract3;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the subjects of one exam column, for the given province.
 */
public class ChooseTestPresenter3 extends ChooseTestContract3.Presenter {

    @Override
    public void getSubjectList(String columnId, String provinceId) {
        mRxManage.add(NetBiz.getSubjectList(columnId, provinceId)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
                    @Override
                    protected void _onNext(SubjectListBean data) {
                        // No check on the reply here; the view gets it whole.
                        mView.getSubjectList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // The code is unused, and appending "" shows a null message as the text
                        // "null".
                        ToastUtil.showShort(mContext, message + "");
                    }
                })
                .getDisposable());
    }
}
