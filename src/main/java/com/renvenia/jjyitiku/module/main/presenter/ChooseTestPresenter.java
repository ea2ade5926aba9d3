/*
 * Fetches the column list for an id and marks the column that matches left_id before handing the
 * list to the view. A failure only shows the server message as a short toast, and the view gets no
 * callback.
 */
package com.renvenia.jjyitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.module.main.contract.ChooseTestContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestPresenter extends ChooseTestContract.Presenter {
    @Override
    public void getColumnList(String id, final int left_id) {
        mRxManage.add(NetBiz.getColumnList(id).subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, true) {
            @Override
            protected void _onNext(List<ColumnListBean> bean) {
                if (!bean.isEmpty()) {
                    for (int i = 0; i < bean.size(); i++) {
                        // Every element is assigned true or false, so any flag already set on it
                        // is overwritten. With ids 3, 7, 9 and left_id 7, only the second is true.
                        // An empty list skips the loop and still reaches the view.
                        bean.get(i).flag = bean.get(i).id == left_id;
                    }
                }
                mView.getColumnList(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }
}
