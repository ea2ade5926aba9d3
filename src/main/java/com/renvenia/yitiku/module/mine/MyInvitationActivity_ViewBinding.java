/*
 * Connects MyInvitationActivity's view fields to the views with matching ids, and attaches click
 * listeners to the two tabs and the close icon. Each listener forwards the click to the activity's
 * doubleClickFilter. unbind clears the fields and listeners in reverse, after which the binding
 * cannot be used again.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyInvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyInvitationActivity target;
    /**
     * The three click-bound views are kept so unbind can remove their listeners.
     */
    private View view7f080483;
    private View view7f080497;
    private View view7f080249;

    public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
        target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tv_count_yq, "field 'tv_count_yq'", TextView.class);
        target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_title_header_yq, "field 'tv_title_header_yq'", TextView.class);
        // The tab views are both stored in fields and wired to clicks, so they are found once and
        // then cast to RTextView.
        View view = Utils.findRequiredView(source, R.id.rtv_wsy, "field 'rtv_wsy' and method 'doubleClickFilter'");
        target.rtv_wsy = Utils.castView(view, R.id.rtv_wsy, "field 'rtv_wsy'", RTextView.class);
        view7f080483 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap calls doubleClickFilter only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_ysy, "field 'rtv_ysy' and method 'doubleClickFilter'");
        target.rtv_ysy = Utils.castView(view, R.id.rtv_ysy, "field 'rtv_ysy'", RTextView.class);
        view7f080497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        // The close icon has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv_yq_close, "method 'doubleClickFilter'");
        view7f080249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyInvitationActivity target = this.target;
        // A second call to unbind throws, because `target` is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rc_yq = null;
        target.tv_count_yq = null;
        target.tv_title_header_yq = null;
        target.rtv_wsy = null;
        target.rtv_ysy = null;

        // Removing the listeners drops their references to the activity held by the views.
        view7f080483.setOnClickListener(null);
        view7f080483 = null;
        view7f080497.setOnClickListener(null);
        view7f080497 = null;
        view7f080249.setOnClickListener(null);
        view7f080249 = null;

        // The base class's own bindings are cleared after this class's bindings.
        super.unbind();
    }
}
