/*
 * Binds a SanJiaSanActivity's views to its fields and sends clicks on two text views to the
 * activity's doubleClickFilter method; unbind undoes both. The base class binds its own views
 * first. This class then finds two RecyclerViews and two RTextViews, and keeps the two clickable
 * views in its own fields so their listeners can be removed later.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class SanJiaSanActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity whose fields are filled. Unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private SanJiaSanActivity target;

    /**
     * Kept only so unbind can detach the click listener set on each view.
     */
    private View view7f090b4e;
    private View view7f090b4f;

    public SanJiaSanActivity_ViewBinding(SanJiaSanActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public SanJiaSanActivity_ViewBinding(final SanJiaSanActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_xinjiaocai = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai, "field 'rc_xinjiaocai'", RecyclerView.class);
        target.rc_xinjiaocai_tab = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai_tab, "field 'rc_xinjiaocai_tab'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_san_left, "field 'tv_san_left' and method 'doubleClickFilter'");
        target.tv_san_left = Utils.castView(view, R.id.tv_san_left, "field 'tv_san_left'", RTextView.class);
        view7f090b4e = view;
        // Both views share one handler method, so doubleClickFilter must tell them apart by the
        // view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_san_right, "field 'tv_san_right' and method 'doubleClickFilter'");
        target.tv_san_right = Utils.castView(view, R.id.tv_san_right, "field 'tv_san_right'", RTextView.class);
        view7f090b4f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doubleClickFilter(v);
            }
        });
    }

    @Override
    public void unbind() {
        SanJiaSanActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_xinjiaocai = null;
        target.rc_xinjiaocai_tab = null;
        target.tv_san_left = null;
        target.tv_san_right = null;

        view7f090b4e.setOnClickListener(null);
        view7f090b4e = null;
        view7f090b4f.setOnClickListener(null);
        view7f090b4f = null;

        super.unbind();
    }
}
