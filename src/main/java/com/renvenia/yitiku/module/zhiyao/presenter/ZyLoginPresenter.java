/*
 * Requests a list of CommonTypeBean for a user id and pc id through NetBiz and passes the list to
 * the view on success. On failure it shows the error message as a short toast and does not call
 * the view. The subscription's disposable is added to mRxManage.
 */
package com.renvenia.yitiku.module.zhiyao.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.module.zhiyao.contract.ZyLoginContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class ZyLoginPresenter extends ZyLoginContract.Presenter {

    @Override
    public void getExamPapers(String user_id,String pc_id) {
        mRxManage.add(NetBiz.getExamPapers(user_id,pc_id)
                .subscribeWith(new RxSubscriber<List<CommonTypeBean>>(mContext,false) {
                    @Override
                    protected void _onNext(List<CommonTypeBean> data) {
                       mView.getExamPapers(data);
                    }
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

}
