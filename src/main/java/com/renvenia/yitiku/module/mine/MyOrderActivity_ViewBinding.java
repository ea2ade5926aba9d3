/*
 * Connects MyOrderActivity's annotated fields to views found under a root view, wires the four
 * filter tabs' clicks, and undoes all of it in unbind. Each required lookup throws if the id is
 * missing or the view has the wrong type, so the layout must contain every id used here. The tab
 * views are also kept in this object's own fields so unbind can detach their listeners after the
 * activity's fields are nulled.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyOrderActivity target;

    private View rtvAllView;
    private View rtvDzfView;
    private View rtvYzfView;
    private View rtvYqxView;

    /**
     * Uses the window's decor view as the root, so it only finds the views once the activity's
     * content view is set.
     */
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The base binding runs first, then the list, refresh layout, tabs and top bar are assigned.
     */
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rtv_all, "field 'rtv_all' and method 'doubleClickFilter'");
        target.rtv_all = Utils.castView(view, R.id.rtv_all, "field 'rtv_all'", RTextView.class);
        rtvAllView = view;
        // The debouncing listener filters out rapid repeated clicks before passing the click to
        // doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_dzf, "field 'rtv_dzf' and method 'doubleClickFilter'");
        target.rtv_dzf = Utils.castView(view, R.id.rtv_dzf, "field 'rtv_dzf'", RTextView.class);
        rtvDzfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_yzf, "field 'rtv_yzf' and method 'doubleClickFilter'");
        target.rtv_yzf = Utils.castView(view, R.id.rtv_yzf, "field 'rtv_yzf'", RTextView.class);
        rtvYzfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_yqx, "field 'rtv_yqx' and method 'doubleClickFilter'");
        target.rtv_yqx = Utils.castView(view, R.id.rtv_yqx, "field 'rtv_yqx'", RTextView.class);
        rtvYqxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        // The top bar is only looked up, with no listener, so unbind just nulls it.
        target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // unbind works once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_view = null;
        target.refresh = null;
        target.rtv_all = null;
        target.rtv_dzf = null;
        target.rtv_yzf = null;
        target.rtv_yqx = null;
        target.li_top = null;

        // Detaching the listeners stops the tab views from keeping the activity reachable through
        // them.
        rtvAllView.setOnClickListener(null);
        rtvAllView = null;
        rtvDzfView.setOnClickListener(null);
        rtvDzfView = null;
        rtvYzfView.setOnClickListener(null);
        rtvYzfView = null;
        rtvYqxView.setOnClickListener(null);
        rtvYqxView = null;

        // The base binding is cleared last, after this class's fields.
        super.unbind();
    }
}
