/*
 * Finds QuestionAskActivity's refresh layout and list in a source view and assigns them to its
 * fields, then clears those fields again on unbind, handing the rest to the base binding.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class QuestionAskActivity_ViewBinding extends BaseActivity_ViewBinding {

    private QuestionAskActivity target;

    public QuestionAskActivity_ViewBinding(QuestionAskActivity target) {
        // Binds against the window's decor view, so this must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public QuestionAskActivity_ViewBinding(QuestionAskActivity target, View source) {
        super(target, source);

        this.target = target;
        // Both views are looked up as required, so the layout must contain these ids.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rc_ask = Utils.findRequiredViewAsType(source, R.id.rc_ask, "field 'rc_ask'", RecyclerView.class);
    }

    /**
     * May run only once. A second call throws because target is already null.
     */
    @Override
    public void unbind() {
        QuestionAskActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.refresh = null;
        target.rc_ask = null;

        // The base class releases its own bindings after this class's fields are cleared.
        super.unbind();
    }
}
