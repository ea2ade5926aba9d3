/*
 * Connects a MyBalanceActivity to its views: it looks up a WebView and two TextViews under the
 * source view, stores them in the activity's fields, and gives three other views click listeners
 * that call target.doubleClickFilter. unbind undoes all of this, and it may run only once per
 * binding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

/**
 * 余额
 */
public class MyBalanceActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind; unbind sets it back to null, and that null is how a second
     * unbind call is caught.
     */
    private MyBalanceActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners later.
     */
    private View kaoqianView;
    private View phoneView;
    private View tuxingCodeView;

    public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
        // Uses the window's decor view as the root for the lookups, so the activity must already
        // have its content view set when this is built.
        this(target, target.getWindow().getDecorView());
    }

    public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
        // layout change shows up here as a crash with the quoted field name.
        target.web_content = Utils.findRequiredViewAsType(source, R.id.tv_xiazai_course, "field 'web_content'", WebView.class);
        target.tv_balance_1 = Utils.findRequiredViewAsType(source, com.common.base.R.id.textinput_counter, "field 'tv_balance_1'", TextView.class);
        target.tv_balance_2 = Utils.findRequiredViewAsType(source, com.common.base.R.id.textinput_error, "field 'tv_balance_2'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rtv_kaoqian, "method 'doubleClickFilter'");
        kaoqianView = view;
        // DebouncingOnClickListener instances share one static enabled flag, so a second click on
        // any bound view is dropped until the main thread runs the posted reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ct_phone, "method 'doubleClickFilter'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ct_tuxing_code, "method 'doubleClickFilter'");
        tuxingCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyBalanceActivity target = this.target;
        // A second unbind fails at once instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web_content = null;
        target.tv_balance_1 = null;
        target.tv_balance_2 = null;

        // Removing the listeners drops the anonymous classes that still reference the activity
        // after it is gone.
        kaoqianView.setOnClickListener(null);
        kaoqianView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        tuxingCodeView.setOnClickListener(null);
        tuxingCodeView = null;

        super.unbind();
    }
}
