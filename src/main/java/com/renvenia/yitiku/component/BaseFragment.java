/*
 * Gives every fragment the same life cycle: the view and everything bound to it is created in
 * onCreateView and released in onDestroyView. Resuming can trigger a reload, and clicks pass a
 * fast-click check before they reach doClick. Subclasses supply the layout and the three init
 * hooks. The presenter lives on mPresenter and the fragment's own requests on mRxManager.
 */
package com.renvenia.yitiku.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.base.rx.RxManager;
import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.TUtil;

/**
 * Base of the tab and page fragments, following BaseActivity: the layout of getLayoutResource is
 * inflated and bound, mRxManager and the presenter (from the type argument, through TUtil) are
 * made, then initPresenter, initView and initData run in that order. Account events ("401",
 * "402") are handled by the host BaseActivity, so a fragment does not listen to them again.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    public T mPresenter;
    public RxManager mRxManager;
    public Dialog dialog;
    protected View rootView;
    private Unbinder mUnBinder;
    // When set, updateData runs on every onResume.
    private boolean initDataNow;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        mRxManager = new RxManager();
        // Binding runs before the init hooks, so bound views are already set in initView.
        mUnBinder = ButterKnife.bind(this, rootView);
        // The null check lets a fragment run without a presenter.
        mPresenter = TUtil.getT(this, 0);
        if (mPresenter != null) {
            // mContext is set before initPresenter, so the presenter already has a context when
            // setVM triggers its onStart.
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        initView();
        initData();
        return rootView;
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Off by default, so updateData never runs unless it is switched on; once on, it also runs on
     * the first resume right after onCreateView.
     */
    public void setInitDataNow(boolean initDataNow) {
        this.initDataNow = initDataNow;
    }

    /**
     * Runs on every resume once setInitDataNow(true) was called; subclasses reload here.
     */
    public void updateData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (initDataNow) {
            updateData();
        }
    }

    public void doClick(View v) {
    }

    /**
     * Drops fast repeat clicks, then hands the click to doClick.
     */
    public void doubleClickFilter(View v) {
        // A click that follows too fast is dropped silently, so doClick never sees it.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        doClick(v);
    }

    /**
     * Sets the header title of the host page when it is a BaseActivity.
     */
    public void setTitle(String title) {
        // Outside a BaseActivity, or while detached (a null activity fails instanceof), the call
        // does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitle(title);
        }
    }

    public void startAct(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public void startAct(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Everything made in onCreateView is released with the view, so a fragment whose view is
     * rebuilt (pager tabs) starts from a fresh presenter and RxManager.
     */
    @Override
    public void onDestroyView() {
        // onDestroy clears the presenter's own requests, and nulling mView drops the presenter's
        // reference to this fragment.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter.mContext = null;
            mPresenter.mView = null;
        }
        // Cancels the requests added to the fragment's own RxManager.
        if (mRxManager != null) mRxManager.clear();
        if (mUnBinder != null) {
            // mUnBinder is nulled after the call because a binding's unbind throws if it is called
            // twice.
            mUnBinder.unbind();
            mUnBinder = null;
        }
        rootView = null;
        super.onDestroyView();
    }
}
