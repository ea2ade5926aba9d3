/*
 * Binds GuFenRecordActivity's list view and releases it again. The constructor finds a required
 * RecyclerView by id under the source view, searching the window's decor view when no source view
 * is given. unbind clears the field and then calls the base unbind; a second call throws.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;

public class GuFenRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GuFenRecordActivity target;

    public GuFenRecordActivity_ViewBinding(GuFenRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuFenRecordActivity_ViewBinding(GuFenRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.rc_gufen = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'rc_gufen'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GuFenRecordActivity target = this.target;
        // Null target means the binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_gufen = null;

        super.unbind();
    }
}
