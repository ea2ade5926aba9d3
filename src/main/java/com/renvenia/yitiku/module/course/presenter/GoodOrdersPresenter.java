/*
 * Loads paged order lists and sends a tapped order to the screen for its item type. toActivity
 * switches on the order's type string and either starts a detail, mind-map or course screen
 * directly or, for type "6", calls getKnowDetails first. The reply to that call decides between a
 * detail screen and a list screen. Errors from either request show as a toast.
 */
package com.renvenia.yitiku.module.course.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.GoodsOrdersBean;
import com.renvenia.yitiku.bean.YaTiDetailsBean;
import com.renvenia.yitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.yitiku.module.assessment.YaTiListActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.course.contract.GoodOrdersContract;
import com.renvenia.yitiku.module.home.MindMapActivity;
import com.renvenia.yitiku.module.home.TestDetailsActivity;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class GoodOrdersPresenter extends GoodOrdersContract.Presenter {

    @Override
    public void getGoodOrders(int p) {
        // p goes to NetBiz unchanged, and the parsed page bean is passed to the view as is.
        mRxManage.add(NetBiz.getGoodOrders(p)
                .subscribeWith(new RxSubscriber<GoodsOrdersBean>(mContext, true) {
                    @Override
                    protected void _onNext(GoodsOrdersBean goodsOrdersBean) {
                        mView.getGoodOrders(goodsOrdersBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getKnowDetails(String knowId) {
        mRxManage.add(NetBiz.getKnowDetails(knowId)
                .subscribeWith(new RxSubscriber<YaTiDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(YaTiDetailsBean bean) {
                        // The screen is chosen only after this response arrives, so nothing opens
                        // if the request fails.
                        Bundle bundle = new Bundle();
                        // An empty know list opens YaTiDetailsActivity with id and type "1";
                        // otherwise YaTiListActivity opens with id and title. know must be
                        // non-null. Appending "" turns bean.id into a string whatever its field
                        // type is.
                        if (bean.know.isEmpty()) {
                            Intent intent = new Intent(mContext, YaTiDetailsActivity.class);
                            bundle.putString("id", bean.id + "");
                            bundle.putString("type", "1");
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, YaTiListActivity.class);
                            bundle.putString("id", bean.id + "");
                            bundle.putString("title", bean.title);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Types "1" and "3" both open TestDetailsActivity with the item id and an int type equal to
     * the case. "5" opens MindMapActivity with no extras, "6" defers to getKnowDetails, and "7"
     * opens CourseDeailsActivity1 with the item id. Any other type, such as "2", matches no case
     * and does nothing, and a null type throws NullPointerException.
     */
    public void toActivity(GoodsOrdersBean.DataBean bean) {
        // One Bundle serves every case, but only the branch taken fills it; case "5" never uses
        // it.
        Bundle bundle = new Bundle();
        switch (bean.type) {
            case "1":
                Intent testDetailsActivity1 = new Intent(mContext, TestDetailsActivity.class);
                bundle.putString("id", bean.item_id);
                bundle.putInt("type", 1);
                testDetailsActivity1.putExtras(bundle);
                mContext.startActivity(testDetailsActivity1);
                break;
            case "3":
                Intent testDetailsActivity3 = new Intent(mContext, TestDetailsActivity.class);
                bundle.putString("id", bean.item_id);
                bundle.putInt("type", 3);
                testDetailsActivity3.putExtras(bundle);
                mContext.startActivity(testDetailsActivity3);
                break;
            case "5":
                mContext.startActivity(new Intent(mContext, MindMapActivity.class));
                break;
            case "6":
                getKnowDetails(bean.item_id);
                break;
            case "7":
                Intent courseDeailsActivity = new Intent(mContext, CourseDeailsActivity1.class);
                bundle.putString("id", bean.item_id);
                courseDeailsActivity.putExtras(bundle);
                mContext.startActivity(courseDeailsActivity);
                break;
        }
    }
}
