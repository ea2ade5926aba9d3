/*
 * Loads lists of MindMapBean download entries for the course-material screen, either by subject or
 * by order, and hands each list unchanged to the matching view callback. Both requests follow the
 * same subscribe-and-register pattern. A failure shows the message as a toast and does not notify
 * the view.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.module.mine.contract.MyCourseZiLiaoContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class MyCourseZiLiaoPresenter extends MyCourseZiLiaoContract.Presenter {
    @Override
    public void getMyDownload(String subjectType, String subjectId, String subjectName) {
        // All three subject arguments are forwarded as given; this method does not check them for
        // null or empty values.
        mRxManage.add(NetBiz
                .getMyDownload(subjectType, subjectId, subjectName)
                .subscribeWith(new RxSubscriber<List<MindMapBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<MindMapBean> mindmlists) {
                        mView.getMyDownload(mindmlists);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void getOrderDownload(String orderId) {
        // Same flow as getMyDownload, but the result comes back through getOrderDownload so the
        // view can tell the two sources apart.
        mRxManage.add(NetBiz.getOrderDownload(orderId)
                .subscribeWith(new RxSubscriber<List<MindMapBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<MindMapBean> mindmlists) {
                        mView.getOrderDownload(mindmlists);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }


}
