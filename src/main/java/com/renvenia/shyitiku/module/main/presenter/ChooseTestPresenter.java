/*
 * Fetches the column list for a parent id, flags the column whose id matches left_id and hands the
 * list to the view. A failed request only shows its message as a toast.
 */
package com.renvenia.shyitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestPresenter extends ChooseTestContract.Presenter {

    @Override
    public void getColumnList(String pid, int left_id) {
        mRxManage.add(NetBiz.getColumnList(pid)
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, true) {

                    @Override
                    protected void _onNext(List<ColumnListBean> columnListBeans) {
                        if (!columnListBeans.isEmpty()) {
                            for (int i = 0; i < columnListBeans.size(); i++) {
                                // Every item's flag is overwritten, so only items whose id equals
                                // left_id end up true; ids 1, 3, 5 with left_id 3 give false,
                                // true, false, and no match leaves none flagged.
                                columnListBeans.get(i).flag = columnListBeans.get(i).id == left_id;
                            }
                        }
                        mView.getColumnList(columnListBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
