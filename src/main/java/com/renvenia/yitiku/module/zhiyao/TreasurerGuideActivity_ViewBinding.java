/*
 * Binds the layout's views to TreasurerGuideActivity's fields and routes taps on rtv_1 and rtv_2
 * to its doubleClickFilter through debouncing listeners. The constructor does every lookup at
 * once. unbind may run only once; it clears the fields and listeners before handing off to the
 * base binder.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class TreasurerGuideActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TreasurerGuideActivity target;

    private View rtv1View;
    private View rtv2View;

    public TreasurerGuideActivity_ViewBinding(TreasurerGuideActivity target) {
        // Searches for the views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TreasurerGuideActivity_ViewBinding(final TreasurerGuideActivity target, View source) {
        super(target, source);

        this.target = target;

        target.zy_webview = Utils.findRequiredViewAsType(source, R.id.zy_webview, "field 'zy_webview'", WebView.class);

        // The description string is what the Butterknife helper reports if the id is missing. The
        // raw view is kept in rtv1View so that unbind can detach its listener.
        View rtv1=Utils.findRequiredView(source,R.id.rtv_1,"field 'rtv_1' and method 'doubleClickFilter'");
        target.rtv_1=Utils.castView(rtv1,R.id.rtv_1,"field 'rtv_1'",TextView.class);
        rtv1View=rtv1;
        // Butterknife's DebouncingOnClickListener filters taps that follow too quickly before it
        // forwards a tap to the activity.
        rtv1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.doubleClickFilter(clickView);
            }
        });
        View rtv2=Utils.findRequiredView(source,R.id.rtv_2,"field 'rtv_2' and method 'doubleClickFilter'");
        target.rtv_2=Utils.castView(rtv2,R.id.rtv_2,"field 'rtv_2'",TextView.class);
        rtv2View=rtv2;
        rtv2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.doubleClickFilter(clickView);
            }
        });
        target.tv_kc_title = Utils.findRequiredViewAsType(source,R.id.tv_kc_title,"field 'tv_kc_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'tv_time'",TextView.class);
    }

    @Override
    public void unbind() {
        TreasurerGuideActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.zy_webview = null;
        target.rtv_1=null;
        target.rtv_2=null;
        target.tv_kc_title = null;
        target.tv_time = null;
        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        rtv1View.setOnClickListener(null);
        rtv1View=null;
        rtv2View.setOnClickListener(null);
        rtv2View=null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
