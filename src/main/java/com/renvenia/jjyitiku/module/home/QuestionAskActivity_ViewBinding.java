/*
 * Binds QuestionAskActivity's list and refresh layout from the window's view tree and clears them
 * again on unbind; no click listeners are set.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class QuestionAskActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QuestionAskActivity target;

    public QuestionAskActivity_ViewBinding(QuestionAskActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    public QuestionAskActivity_ViewBinding(QuestionAskActivity target, View source) {
        super(target,source);
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_ask = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.percent, "field 'rc_ask'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuestionAskActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rc_ask = null;
        super.unbind();
    }
}
