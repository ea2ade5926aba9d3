/*
 * ButterKnife binding for WiremanActivity. It assigns the one RecyclerView field from a root view
 * after the base binding runs, and clears it on unbind before the base class releases its own.
 */
package com.renvenia.yitiku.module.wireman;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class WiremanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WiremanActivity target;

  @UiThread
  public WiremanActivity_ViewBinding(WiremanActivity target) {
    // Uses the decor view as the root, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WiremanActivity_ViewBinding(WiremanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rc_wireman is absent from the layout or is not a RecyclerView.
    target.rc_wireman = Utils.findRequiredViewAsType(source, R.id.rc_wireman, "field 'rc_wireman'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WiremanActivity target = this.target;
    // Nulling target first makes any repeated unbind fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_wireman = null;

    super.unbind();
  }
}
