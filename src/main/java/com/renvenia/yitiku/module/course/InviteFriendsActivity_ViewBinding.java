/*
 * Looks up the activity's views by id inside a root view, stores the typed ones in the activity's
 * fields, and sends clicks on five views to the activity's doubleClickFilter. Each listener is a
 * DebouncingOnClickListener, so a rapid repeat click is dropped before reaching the activity. The
 * constructor must run before the activity touches its bound fields. unbind() reverses it: it
 * nulls those fields, detaches the listeners and then lets the base binding clear its own part.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.ViewsFlipper;

/**
 * Binds InviteFriendsActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class InviteFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind(), which is how a repeated unbind() is detected.
     */
    private InviteFriendsActivity target;

    /**
     * The clickable views are kept here only so unbind() can detach their listeners later.
     */
    private View ivIfBackView;
    private View rtvIfCodeView;
    private View rtvLookMoreView;
    private View tvYaoqingView;
    private View rtvLookDetailsView;

    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must be inside
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        // The base binding runs first, so the inherited bindings are in place before this class
        // adds its own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the method in the message, so a
        // layout without this view fails here rather than on a later click.
        view = Utils.findRequiredView(source, R.id.iv_if_back, "method 'doubleClickFilter'");
        ivIfBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_if_code, "method 'doubleClickFilter'");
        rtvIfCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_look_more, "method 'doubleClickFilter'");
        rtvLookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // This view is both a field and a click target, so one lookup serves both; castView then
        // throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tv_yaoqing' and method 'doubleClickFilter'");
        target.tv_yaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tv_yaoqing'", TextView.class);
        tvYaoqingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_look_details, "field 'rtv_look_details' and method 'doubleClickFilter'");
        target.rtv_look_details = Utils.castView(view, R.id.rtv_look_details, "field 'rtv_look_details'", RTextView.class);
        rtvLookDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // These views are fields only and get no listener, so unbind() merely nulls them.
        target.rc_phb = Utils.findRequiredViewAsType(source, R.id.rc_phb, "field 'rc_phb'", RecyclerView.class);
        target.iv_if_img = Utils.findRequiredViewAsType(source, R.id.iv_if_img, "field 'iv_if_img'", ImageView.class);
        target.tv_if_count = Utils.findRequiredViewAsType(source, R.id.tv_if_count, "field 'tv_if_count'", TextView.class);
        target.tv_if_nums = Utils.findRequiredViewAsType(source, R.id.tv_if_nums, "field 'tv_if_nums'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewsFlipper.class);
    }

    @Override
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // A second call throws instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_phb = null;
        target.tv_yaoqing = null;
        target.iv_if_img = null;
        target.tv_if_count = null;
        target.tv_if_nums = null;
        target.webView = null;
        target.rtv_look_details = null;
        target.flipper = null;

        // Removing each listener drops its reference to the activity, which stays captured in the
        // anonymous class even after the fields are nulled.
        ivIfBackView.setOnClickListener(null);
        ivIfBackView = null;
        rtvIfCodeView.setOnClickListener(null);
        rtvIfCodeView = null;
        rtvLookMoreView.setOnClickListener(null);
        rtvLookMoreView = null;
        tvYaoqingView.setOnClickListener(null);
        tvYaoqingView = null;
        rtvLookDetailsView.setOnClickListener(null);
        rtvLookDetailsView = null;

        // Runs last so the base class clears its bindings only after this class has released its
        // own.
        super.unbind();
    }
}
