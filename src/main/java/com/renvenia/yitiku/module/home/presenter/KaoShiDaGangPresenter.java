/*
 * Loads the column list and a chapter outline for the view. Each request comes from NetBiz, and
 * its subscription is kept in mRxManage. Before the column list reaches the view, one column is
 * marked as selected: the column whose id matches the value stored under left_id, or the first
 * column when no value is stored. If either request fails, the server message is shown as a short
 * toast and the view is not called.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.module.home.contract.KaoShiDaGangContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class KaoShiDaGangPresenter extends KaoShiDaGangContract.Presenter{


    @Override
    public void getColumnList() {
        String line_id = "";
        if (TextUtils.isEmpty(line_id)){
            // Requests the columns for the class id saved in preferences under class_id.
            mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext,"class_id"))
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                        @Override
                        protected void _onNext(List<ColumnListBean> columnListBeans) {
                            // An empty list skips the marking step but is still passed to the
                            // view.
                            if (!columnListBeans.isEmpty()) {
                                // -100 is the default returned when left_id was never stored, so
                                // it stands for "no saved choice", and the first column is
                                // selected.
                                if (SPUtil.getInt(mContext, "left_id", -100) == -100) {
                                    columnListBeans.get(0).flag = true;
                                } else {
                                    for (int i = 0; i < columnListBeans.size(); i++) {
                                        // Every flag is rewritten, which clears any flag already
                                        // set in the response. For example, stored 7 with ids 3,
                                        // 7, 9 gives false, true, false. A stored id that matches
                                        // no column leaves all flags false.
                                        columnListBeans.get(i).flag = columnListBeans.get(i).id == SPUtil.getInt(mContext, "left_id");
                                    }
                                }
                            }
                            mView.getColumnList(columnListBeans);
                        }

                        @Override
                        protected void _onError(int code, String message) {
                            ToastUtil.showShort(mContext, message.toString());
                        }
                    })
                    .getDisposable());
        }else {
            mRxManage.add(NetBiz.getAppColumnList()
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext,false) {
                        @Override
                        protected void _onNext(List<ColumnListBean> columnListBeans) {
                            if (!columnListBeans.isEmpty()) {
                                if (SPUtil.getInt(mContext, "left_id", -100) == -100){
                                    columnListBeans.get(0).flag = true;
                                }else {
                                    for (int i = 0; i < columnListBeans.size(); i++) {
                                        // This is the same marking as the other branch, except the
                                        // stored left_id is compared with column_id instead of id.
                                        columnListBeans.get(i).flag = columnListBeans.get(i).column_id == SPUtil.getInt(mContext, "left_id");
                                    }
                                }
                            }
                            mView.getColumnList(columnListBeans);
                        }

                        @Override
                        protected void _onError(int code, String message) {
                            ToastUtil.showShort(mContext,message.toString());
                        }
                    })
                    .getDisposable());
        }
    }

   @Override
    public void getOutline(String id, int chapterId) {
       // The outline for the given id and chapter is passed to the view unchanged, with no checks.
       mRxManage.add(NetBiz.getOutline(id,chapterId)
               .subscribeWith(new RxSubscriber<GoodsListBean>(mContext,true) {
                   @Override
                   protected void _onNext(GoodsListBean goodsListBean) {
                       mView.getOutline(goodsListBean);
                   }

                   @Override
                   protected void _onError(int code, String message) {
                       ToastUtil.showShort(mContext,message.toString());
                   }
               })
               .getDisposable());
    }
}
