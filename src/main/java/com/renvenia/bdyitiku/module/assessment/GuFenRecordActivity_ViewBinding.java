/*
 * Binds GuFenRecordActivity's single RecyclerView field by id, starting from the window's decor
 * view when no root is given. unbind can run once: it nulls that field and then calls the base
 * unbind, and a second call throws IllegalStateException.
 */
package com.renvenia.bdyitiku.module.assessment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;

public class GuFenRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuFenRecordActivity target;

  public GuFenRecordActivity_ViewBinding(GuFenRecordActivity target) {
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
