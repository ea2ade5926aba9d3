/*
 * Wires MyActivity to its layout. The two tab labels are found, type-checked, stored and given
 * debouncing listeners that forward taps to doubleClickFilter. The list and the refresh layout are
 * only found and stored. unbind nulls all four fields and detaches both listeners, and it may run
 * only once.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ActivityBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.MyHuoDongdapter;
import com.renvenia.yitiku.module.mine.contract.MyActivityContract;
import com.renvenia.yitiku.module.mine.presenter.MyActivityPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds MyActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class MyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyActivity target;

    /**
     * Kept so unbind can detach the tab listeners after it has nulled the activity's fields.
     */
    private View rtvDctView;
    private View rtvYctView;

    /**
     * Searches from the window's decor view, so all four ids must be in the activity's view
     * hierarchy.
     */
    public MyActivity_ViewBinding(MyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyActivity_ViewBinding(final MyActivity target, View source) {
        // The base binding is created first and, in unbind, cleared last.
        super(target, source);

        this.target = target;

        View view;
        // Both tabs forward to the same method, and doClick tells them apart by id to set status
        // to "0" or "1".
        view = Utils.findRequiredView(source, R.id.rtv_dct, "field 'rtv_dct' and method 'doubleClickFilter'");
        target.rtv_dct = Utils.castView(view, R.id.rtv_dct, "field 'rtv_dct'", RTextView.class);
        rtvDctView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_yct, "field 'rtv_yct' and method 'doubleClickFilter'");
        target.rtv_yct = Utils.castView(view, R.id.rtv_yct, "field 'rtv_yct'", RTextView.class);
        rtvYctView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // No listeners are attached here, because the activity sets up the adapter and the refresh
        // callback itself in initView.
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.refresh = null;
        target.rtv_dct = null;
        target.rtv_yct = null;

        rtvDctView.setOnClickListener(null);
        rtvDctView = null;
        rtvYctView.setOnClickListener(null);
        rtvYctView = null;

        super.unbind();
    }
}
