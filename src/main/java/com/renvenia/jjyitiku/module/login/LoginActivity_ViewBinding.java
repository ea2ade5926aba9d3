/*
 * Connects LoginActivity to its layout: the constructor looks up views by id, casts six of them
 * into the activity's fields, and attaches debouncing click listeners to five views, two of which
 * are also fields, that all call doubleClickFilter. The five clicked views are kept in their own
 * fields so unbind can detach their listeners. unbind clears the activity's fields and the
 * listeners, then calls the base unbind, and may run only once per binding.
 */
package com.renvenia.jjyitiku.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.common.base.widget.CustomEditText;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private LoginActivity target;

    /**
     * Each stores one clicked view so unbind can remove its listener: 7f080203 is item_xiazai,
     * 7f080563 transition_current_scene, 7f080579 tv_account, 7f080669
     * tv_second_ping_video_server, 7f080673 tv_skip_ad.
     */
    private View view7f080203;
    private View view7f080673;
    private View view7f080669;
    private View view7f080563;
    private View view7f080579;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing id makes the lookup throw an exception naming the field, so a layout without
        // any of these views fails at bind time.
        target.cb_box = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cb_box'", CheckBox.class);
        // One lookup serves both the iv_code field and its click listener.
        view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.item_xiazai, "field 'iv_code' and method 'doubleClickFilter'");
        target.iv_code = Utils.castView(view, com.renvenia.yitiku.R.id.item_xiazai, "field 'iv_code'", ImageView.class);
        view7f080203 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession; every listener
        // here calls target.doubleClickFilter with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.transition_current_scene, "field 'tv_code' and method 'doubleClickFilter'");
        target.tv_code = Utils.castView(view, R.id.transition_current_scene, "field 'tv_code'", TextView.class);
        view7f080563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        target.ct_phone = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.cq_iv_header, "field 'ct_phone'", CustomEditText.class);
        target.ct_tuxing_code = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.crad_view, "field 'ct_tuxing_code'", CustomEditText.class);
        target.ct_code = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.content_container, "field 'ct_code'", CustomEditText.class);
        // tv_account, tv_second_ping_video_server and tv_skip_ad are looked up only for clicks and
        // get no field.
        view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_account, "method 'doubleClickFilter'");
        view7f080579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_second_ping_video_server, "method 'doubleClickFilter'");
        view7f080669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_skip_ad, "method 'doubleClickFilter'");
        view7f080673 = view;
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
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_box = null;
        target.iv_code = null;
        target.tv_code = null;
        target.ct_phone = null;
        target.ct_tuxing_code = null;
        target.ct_code = null;

        // Detaching the listeners drops the click handlers' references to the activity.
        view7f080203.setOnClickListener(null);
        view7f080203 = null;
        view7f080563.setOnClickListener(null);
        view7f080563 = null;
        view7f080579.setOnClickListener(null);
        view7f080579 = null;
        view7f080669.setOnClickListener(null);
        view7f080669 = null;
        view7f080673.setOnClickListener(null);
        view7f080673 = null;

        super.unbind();
    }
}
