/*
 * Looks up the invitation screen's views under a root view, stores them in the activity's fields,
 * and attaches a debounced click listener to the iv_ml_jiesuo view that forwards taps to the
 * activity's doubleClickFilter. The constructor must run after the content view is set, because
 * every lookup is required and throws if an id is missing or a view has the wrong type. unbind
 * reverses the binding once, clearing the fields and the listener before the base class unbinds.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.InvitationBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.InvitationAdapter;
import com.renvenia.yitiku.module.mine.contract.InvitationContract;
import com.renvenia.yitiku.module.mine.presenter.InvitationPresenter;
import com.renvenia.yitiku.widget.CustomLoadMoreView;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds InvitationActivity's views and click handlers (ids as its @BindView and @OnClick annotations give them).
 */
public class InvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InvitationActivity target;

    /**
     * Kept only so unbind can remove the listener attached to it.
     */
    private View ivMlJiesuoView;

    public InvitationActivity_ViewBinding(InvitationActivity target) {
        // The decor view is the search root, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The message names only the method because this view is not stored in any field of the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_ml_jiesuo, "method 'doubleClickFilter'");
        ivMlJiesuoView = view;
        // Debouncing ignores a repeat tap that arrives before clicks are re-enabled, so a double
        // tap fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doubleClickFilter(p0);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
        target.tv_count_yq = Utils.findRequiredViewAsType(source, R.id.tv_count_yq, "field 'tv_count_yq'", TextView.class);
        target.tv_title_header_yq = Utils.findRequiredViewAsType(source, R.id.tv_title_header_yq, "field 'tv_title_header_yq'", TextView.class);
    }

    @Override
    public void unbind() {
        InvitationActivity target = this.target;
        // A second call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rc_yq = null;
        target.tv_count_yq = null;
        target.tv_title_header_yq = null;

        // Detaching the listener drops the anonymous class's reference to the finished activity.
        ivMlJiesuoView.setOnClickListener(null);
        ivMlJiesuoView = null;

        super.unbind();
    }
}
