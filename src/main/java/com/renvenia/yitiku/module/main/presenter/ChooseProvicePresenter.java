/*
 * Fetches the regions under pid through NetBiz and hands the list to the view, keeping the
 * subscription in mRxManage. On failure only the message is toasted.
 */
package com.renvenia.yitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.module.main.contract.ChooseProviceContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class ChooseProvicePresenter extends ChooseProviceContract.Presenter {
    @Override
    public void getProvince(String pid) {
        mRxManage.add(NetBiz.getProvince(pid)
                .subscribeWith(new RxSubscriber<List<ProvinceBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ProvinceBean> list) {
                        // Passed on unchanged, empty included; the activity reads an empty city
                        // list as a province without cities.
                        mView.getProvince(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
