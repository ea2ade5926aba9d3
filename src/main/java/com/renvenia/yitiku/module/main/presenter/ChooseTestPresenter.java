/*
 * Loads the column list for a token and marks the currently chosen column before handing the list
 * to the view.
 */
package com.renvenia.yitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.module.main.contract.ChooseTestContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestPresenter extends ChooseTestContract.Presenter {
    @Override
    public void getColumnList(String token, int left_id) {
        mRxManage.add(NetBiz.getColumnList(token)
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ColumnListBean> data) {
                        if (!data.isEmpty()) {
                            // mark the column matching the current selection
                            for (int i = 0; i < data.size(); i++) {
                                // Every item's flag is overwritten. With left_id 7 and ids 3, 7, 9
                                // the flags become false, true, false, and repeated ids equal to 7
                                // would all be flagged.
                                data.get(i).flag = data.get(i).id == left_id;
                            }
                        }
                        // An empty list reaches the view unchanged.
                        mView.getColumnList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString() + "");
                    }
                })
                .getDisposable());
    }
}
