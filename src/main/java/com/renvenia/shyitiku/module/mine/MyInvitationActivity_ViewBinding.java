/*
 * Binds MyInvitationActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and gives the back icon and both filter buttons debounced
 * listeners that forward to doubleClickFilter. unbind reverses this and may run once per binding;
 * a second call throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyInvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyInvitationActivity target;

    private View rtvLineTwoView;
    private View rtvSaveView;
    private View ivMlJiesuoView;

    public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
        // Searches from the window's decor view, so the whole content hierarchy is covered.
        this(target, target.getWindow().getDecorView());
    }

    public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_city, "field 'rc_yq'", RecyclerView.class);
        target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tt_appdownloader_download_size, "field 'tv_count_yq'", TextView.class);
        target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tv_title_header_yq'", TextView.class);
        // The view is looked up once, then cast for the field and kept so its listener can be
        // removed in unbind.
        View view = Utils.findRequiredView(source, R.id.rtv_line_two, "field 'rtv_wsy' and method 'doubleClickFilter'");
        target.rtv_wsy = Utils.castView(view, R.id.rtv_line_two, "field 'rtv_wsy'", RTextView.class);
        rtvLineTwoView = view;
        // The debouncing listener drops a second tap that arrives before the first one has been
        // handled, then passes the view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtv_ysy' and method 'doubleClickFilter'");
        target.rtv_ysy = Utils.castView(view, R.id.rtv_save, "field 'rtv_ysy'", RTextView.class);
        rtvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });

        // The back icon has no field, only a listener, so only its view reference is kept.
        view = Utils.findRequiredView(source, R.id.iv_ml_jiesuo, "method 'doubleClickFilter'");
        ivMlJiesuoView = view;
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
        // A null target means unbind already ran, so the call fails with a clear message instead
        // of a NullPointerException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refresh = null;
        target.rc_yq = null;
        target.tv_count_yq = null;
        target.tv_title_header_yq = null;
        target.rtv_wsy = null;
        target.rtv_ysy = null;

        // Listeners are cleared because each anonymous listener holds a reference to the activity.
        rtvLineTwoView.setOnClickListener(null);
        rtvLineTwoView = null;
        rtvSaveView.setOnClickListener(null);
        rtvSaveView = null;
        ivMlJiesuoView.setOnClickListener(null);
        ivMlJiesuoView = null;

        // Base-class bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
