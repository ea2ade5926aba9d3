/*
 * Wires ModifyPasswordActivity to its layout. The constructor finds each required view under the
 * source view, type-checks it and stores it in the activity's field. The three clickable views
 * also get a debouncing listener that forwards taps to doubleClickFilter. unbind reverses this by
 * nulling the activity's view fields and detaching those listeners, and it may run only once per
 * binding. The base binding is set up before this class binds its views and torn down after.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.common.base.widget.CustomEditText;
import com.renvenia.yitiku.bean.ImageCodeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.contract.ModifyPasswordContract;
import com.renvenia.yitiku.module.mine.presenter.ModifyPasswordPresenter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;

/**
 * Binds ModifyPasswordActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class ModifyPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; a null value marks the binding as already cleared.
     */
    private ModifyPasswordActivity target;

    /**
     * The clickable views are kept here so unbind can still detach their listeners after it has
     * nulled the activity's fields.
     */
    private View ivCodeView;
    private View tvCodeView;
    private View tvSaveView;

    /**
     * Uses the window's decor view as the search root, so every bound id must appear somewhere in
     * the activity's view hierarchy.
     */
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        // The base binding runs first, so its views are in place before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // If the layout lacks the id, findRequiredView fails with an error that quotes this
        // description, so a missing view shows up here rather than as a later null field.
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'doubleClickFilter'");
        // castView checks that the found view really is an ImageView before assigning it, and
        // fails with the field name otherwise.
        target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
        ivCodeView = view;
        // The debouncing listener drops rapid repeat taps. A tap that passes forwards the tapped
        // view, and doClick then switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'doubleClickFilter'");
        target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // tv_save handles the nickname save and both phone steps, and doClick uses type and status
        // to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'doubleClickFilter'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // These views take no clicks, so findRequiredViewAsType finds and type-checks each one in
        // a single call.
        target.li_mima = Utils.findRequiredViewAsType(source, R.id.li_mima, "field 'li_mima'", LinearLayout.class);
        target.ct_old_mima = Utils.findRequiredViewAsType(source, R.id.ct_old_mima, "field 'ct_old_mima'", CustomEditText.class);
        target.ct_new_mima = Utils.findRequiredViewAsType(source, R.id.ct_new_mima, "field 'ct_new_mima'", CustomEditText.class);
        target.ct_new_mima1 = Utils.findRequiredViewAsType(source, R.id.ct_new_mima1, "field 'ct_new_mima1'", CustomEditText.class);
        target.li_nick = Utils.findRequiredViewAsType(source, R.id.li_nick, "field 'li_nick'", LinearLayout.class);
        target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", CustomEditText.class);
        target.li_phone = Utils.findRequiredViewAsType(source, R.id.li_phone, "field 'li_phone'", LinearLayout.class);
        target.ct_phone = Utils.findRequiredViewAsType(source, R.id.ct_phone, "field 'ct_phone'", CustomEditText.class);
        target.ct_tuxing_code = Utils.findRequiredViewAsType(source, R.id.ct_tuxing_code, "field 'ct_tuxing_code'", CustomEditText.class);
        target.ct_code = Utils.findRequiredViewAsType(source, R.id.ct_code, "field 'ct_code'", CustomEditText.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    }

    @Override
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // A second call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the views once the binding is
        // gone.
        target.li_mima = null;
        target.ct_old_mima = null;
        target.ct_new_mima = null;
        target.ct_new_mima1 = null;
        target.li_nick = null;
        target.et_nick = null;
        target.tv_save = null;
        target.li_phone = null;
        target.ct_phone = null;
        target.ct_tuxing_code = null;
        target.ct_code = null;
        target.tv_code = null;
        target.iv_code = null;
        target.tv_one = null;
        target.tv_two = null;

        // Removing the listeners stops late taps from reaching the unbound activity.
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

        // The base binding is cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
