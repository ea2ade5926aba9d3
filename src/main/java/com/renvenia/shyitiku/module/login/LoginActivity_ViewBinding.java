/*
 * Binds LoginActivity's view fields and click handlers to views found under a root view, and
 * clears them again in unbind. The constructor looks up each id as a required view and assigns the
 * six fields. It gives the five clickable views a debouncing listener that forwards to
 * target.doubleClickFilter, and keeps those views so unbind can remove the listeners. unbind may
 * succeed only once: it nulls the fields, detaches and drops the listeners, then delegates to the
 * base binding.
 */
package com.renvenia.shyitiku.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.common.base.widget.CustomEditText;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private LoginActivity target;

    /**
     * Held only so unbind can detach the click listeners set on these views.
     */
    private View ivCodeView;
    private View tvCodeView;
    private View tvAccountView;
    private View tvSecondPingVideoServerView;
    private View tvSkipAdView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so the ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup throws, naming the field, when the id is absent or the view has the
        // wrong type, so the layout and these ids must match.
        target.cb_box = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cb_box'", CheckBox.class);
        // The captcha image is both a field and a click source, so the view is found once, cast
        // for the field and then given a listener.
        View view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.item_xiazai, "field 'iv_code' and method 'doubleClickFilter'");
        target.iv_code = Utils.castView(view, com.renvenia.yitiku.R.id.item_xiazai, "field 'iv_code'", ImageView.class);
        ivCodeView = view;
        // The debouncing listener drops rapid repeat clicks before they reach doubleClickFilter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.transition_current_scene, "field 'tv_code' and method 'doubleClickFilter'");
        target.tv_code = Utils.castView(view, R.id.transition_current_scene, "field 'tv_code'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        target.ct_phone = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.cq_iv_header, "field 'ct_phone'", CustomEditText.class);
        target.ct_tuxing_code = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.crad_view, "field 'ct_tuxing_code'", CustomEditText.class);
        target.ct_code = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.content_container, "field 'ct_code'", CustomEditText.class);
        // The login view and the two agreement views get only a listener and no field.
        view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_account, "method 'doubleClickFilter'");
        tvAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_second_ping_video_server, "method 'doubleClickFilter'");
        tvSecondPingVideoServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_skip_ad, "method 'doubleClickFilter'");
        tvSkipAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A repeated unbind fails fast, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_box = null;
        target.iv_code = null;
        target.tv_code = null;
        target.ct_phone = null;
        target.ct_tuxing_code = null;
        target.ct_code = null;

        // The listeners are removed before the views are dropped, so the views no longer hold
        // references back to the activity through them.
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvAccountView.setOnClickListener(null);
        tvAccountView = null;
        tvSecondPingVideoServerView.setOnClickListener(null);
        tvSecondPingVideoServerView = null;
        tvSkipAdView.setOnClickListener(null);
        tvSkipAdView = null;

        // The base class releases its own bindings after this class's bindings are cleared.
        super.unbind();
    }
}
