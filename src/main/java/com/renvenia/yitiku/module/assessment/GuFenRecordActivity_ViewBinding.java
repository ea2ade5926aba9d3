/*
 * Binds the record activity's single RecyclerView field, searching the window decor view when
 * given only the activity. unbind clears that field and throws if the binding was already cleared.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class GuFenRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuFenRecordActivity target;

  public GuFenRecordActivity_ViewBinding(GuFenRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuFenRecordActivity_ViewBinding(GuFenRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rc_gufen is absent from the layout or is not a RecyclerView.
    target.rc_gufen = Utils.findRequiredViewAsType(source, R.id.rc_gufen, "field 'rc_gufen'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GuFenRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_gufen = null;

    super.unbind();
  }
}
