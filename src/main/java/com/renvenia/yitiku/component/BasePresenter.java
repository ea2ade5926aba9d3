/*
 * Holds the presenter's link to its screen and context, plus its own request container. setVM
 * stores the view before calling onStart, so onStart can already use mView.
 */
package com.renvenia.yitiku.component;

import android.content.Context;

import com.common.base.rx.RxManager;

/**
 * Base of every presenter. BaseActivity/BaseFragment create the presenter through TUtil, set
 * mContext, and the screen hands itself over with setVM. Requests are added to mRxManage, which
 * onDestroy clears.
 */
public abstract class BasePresenter<V> {
    public Context mContext;
    public V mView;
    public RxManager mRxManage = new RxManager();

    public void setVM(V view) {
        this.mView = view;
        this.onStart();
    }

    public void onStart() {
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
