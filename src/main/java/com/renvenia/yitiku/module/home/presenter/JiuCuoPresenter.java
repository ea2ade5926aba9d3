/*
 * Submits an error report for a paper: it checks that a problem type and a description were given,
 * sends all six fields through NetBiz, and forwards the BaseResponse to the view, toasting the
 * message on failure.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.home.contract.JiuCuoContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class JiuCuoPresenter extends JiuCuoContract.Presenter{

    @Override
    public void setMistake(String paper_id, String userId, String description, String wrongType, String pics, String contact) {
        // The problem type is checked before the description, so when both are empty only the type
        // prompt shows. String.isEmpty is used here, so both arguments must be non-null. pics,
        // contact, paper_id and userId are sent unchecked.
        if (wrongType.isEmpty()){
            ToastUtil.showShort(mContext, "请选择问题");
            return;
        }
        if (description.isEmpty()){
            ToastUtil.showShort(mContext, "请描述问题");
            return;
        }
        mRxManage.add(NetBiz.setMistake(paper_id, userId, description, wrongType, pics,contact).subscribeWith(
                new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse m) {
                        mView.setMistake(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }
}
