/*
 * Binds the single RecyclerView of GuFenRecordActivity, found by an id from com.common.base.R, and
 * clears it on unbind; a second unbind throws.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class GuFenRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuFenRecordActivity target;

  public GuFenRecordActivity_ViewBinding(GuFenRecordActivity target) {
    // Uses the window's decor view as the root to search, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GuFenRecordActivity_ViewBinding(GuFenRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_gufen = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'rc_gufen'", RecyclerView.class);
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
