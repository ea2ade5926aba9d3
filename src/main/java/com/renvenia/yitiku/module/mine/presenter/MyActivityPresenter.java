/*
 * Loads one page of the user's activities for a status, and opens the practice screen of an
 * activity. Opening reuses MainPresenter's routing: a MainPresenter is created and given this
 * presenter's context.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ActivityBean;
import com.renvenia.yitiku.module.main.presenter.MainPresenter;
import com.renvenia.yitiku.module.mine.contract.MyActivityContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class MyActivityPresenter extends MyActivityContract.Presenter {

    @Override
    public void getMyActivity(String status, int page) {
        // Status and page are forwarded as given; the caller keeps track of paging.
        mRxManage.add(NetBiz.getMyActivity(status, page)
                .subscribeWith(new RxSubscriber<ActivityBean>(mContext, false) {
                    @Override
                    protected void _onNext(ActivityBean data) {
                        mView.getMyActivity(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                })
                .getDisposable());
    }

    /**
     * Opens the practice screen of an activity. The activity types (labels in MyHuoDongdapter:
     * 0 章节, 1 真题, 2 模拟, 3 密卷, 4 解密, 5 每日一练, 7 思维导图) are turned into the router codes of
     * MainPresenter.toActivity; type 6 (资料) has no screen of its own and opens nothing.
     */
    public void toActivity(String type, String pid) {
        String code;
        // For example, an activity of type "2" becomes code "4", and MainPresenter.toActivity("4",
        // pid) is called. Type "6" or any unknown type returns before a router is created.
        switch (type) {
            case "0": code = "1"; break;
            case "1": code = "3"; break;
            case "2": code = "4"; break;
            case "3": code = "5"; break;
            case "4": code = "2"; break;
            case "5": code = "0"; break;
            case "7": code = "10"; break;
            default: return;
        }
        // The router gets only mContext; no view or model is attached to it.
        MainPresenter router = new MainPresenter();
        router.mContext = mContext;
        router.toActivity(code, pid);
    }
}
