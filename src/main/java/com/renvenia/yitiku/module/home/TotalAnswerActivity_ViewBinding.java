/*
 * Assigns TotalAnswerActivity's refresh layout and answer list from the given root view, failing
 * on a missing or wrongly typed view, and clears both fields in unbind before releasing the base
 * bindings.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class TotalAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TotalAnswerActivity target;

    public TotalAnswerActivity_ViewBinding(TotalAnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TotalAnswerActivity_ViewBinding(TotalAnswerActivity target, View source) {
        super(target, source);

        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TotalAnswerActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.rc_answer = null;

        super.unbind();
    }
}
