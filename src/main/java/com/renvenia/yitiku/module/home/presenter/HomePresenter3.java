/*
 * Runs three home-screen requests; each forwards its bean or list to the View method of the same
 * name, and on failure toasts the message without calling the view. The one-argument getNewIndex
 * fills in the province from SPUtil and delegates to the two-argument form. getSubjectData is the
 * only request built with false as the RxSubscriber flag; the others pass true. Every disposable
 * is kept in mRxManage. setText is a plain view helper that makes no request and keeps no state.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.view.View;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.NewHomeBean0;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.module.home.contract.HomeContract3;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.renvenia.yitiku.widget.RTextView;

import java.util.List;

/**
 * Presenter of HomeFragment3: the home index, the subject counters and the tree adverts, each
 * answered through the View callback of the same name.
 */
public class HomePresenter3 extends HomeContract3.Presenter {

    /**
     * The index of one column, for the province chosen at the exam choice.
     */
    public void getNewIndex(String column_id) {
        // The province is read from SPUtil on each call, so a province saved later is used by the
        // next load. What is sent when nothing is saved depends on SPUtil.getString.
        getNewIndex(column_id, SPUtil.getString(mContext, "APP_PROVINCE_ID"));
    }

    @Override
    public void getNewIndex(String column_id, String province_id) {
        mRxManage.add(NetBiz.getNewIndex(column_id, province_id)
                .subscribeWith(new RxSubscriber<NewHomeBean0>(mContext, true) {
                    @Override
                    protected void _onNext(NewHomeBean0 bean) {
                        mView.getNewIndex(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // A failed index load leaves the view's current content in place; only the
                        // toast reports it.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getSubjectData(String column_id, String subject_id, String subjects) {
        mRxManage.add(NetBiz.getSubjectData(column_id, subject_id, subjects)
                .subscribeWith(new RxSubscriber<TopCountBean>(mContext, false) {
                    @Override
                    protected void _onNext(TopCountBean bean) {
                        mView.getSubjectData(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getTreeAdvers(String column_id) {
        mRxManage.add(NetBiz.getTreeAdvers(column_id)
                .subscribeWith(new RxSubscriber<List<AdversBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<AdversBean> list) {
                        mView.getTreeAdvers(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Puts the countdown figures, one per label, into up to three labels and hides the unused
     * ones. Other list sizes leave the labels unchanged.
     */
    public void setText(List<String> days, RTextView tv1, RTextView tv2, RTextView tv3) {
        // For ["12", "5"], tv1 shows "12" and tv2 shows "5"; tv2 is shown and tv3 hidden. tv1's
        // visibility is never touched, so it is assumed visible.
        if (days.size() == 1) {
            tv1.setText(days.get(0));
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
        } else if (days.size() == 2) {
            tv1.setText(days.get(0));
            tv2.setText(days.get(1));
            // tv2 is made visible again because an earlier one-item call may have hidden it.
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.GONE);
        } else if (days.size() == 3) {
            tv1.setText(days.get(0));
            tv2.setText(days.get(1));
            tv3.setText(days.get(2));
            // Both extra labels are shown again, undoing whatever hiding an earlier shorter list
            // did.
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
        }
    }
}
