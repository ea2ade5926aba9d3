/*
 * Binds InvitationActivity's refresh layout, list and two header text views by id. It also wires
 * the back view's clicks through a debouncing listener to doubleClickFilter. The clickable view is
 * not stored on the activity, so this class keeps it in a field for unbind to remove its listener.
 * unbind then clears the activity's fields once and hands off to the base binding.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class InvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InvitationActivity target;

    /**
     * The only reference to the clickable back view, since the activity has no field for it.
     */
    private View viewIvMlJiesuo;

    public InvitationActivity_ViewBinding(InvitationActivity target) {
        // Searches from the decor view so that every id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rc_yq'", RecyclerView.class);
        target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_size, "field 'tv_count_yq'", TextView.class);
        target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tv_title_header_yq'", TextView.class);
        // This view is bound only for its click, so the error text names a method rather than a
        // field.
        View view = Utils.findRequiredView(source, R.id.iv_ml_jiesuo, "method 'doubleClickFilter'");
        viewIvMlJiesuo = view;
        // Quick repeated taps are dropped, so a burst reaches doubleClickFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvitationActivity target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rc_yq = null;
        target.tv_count_yq = null;
        target.tv_title_header_yq = null;

        viewIvMlJiesuo.setOnClickListener(null);
        viewIvMlJiesuo = null;

        super.unbind();
    }
}
