/*
 * Butterknife view binding for MindMapActivity: it finds the required RecyclerView by id and
 * assigns it to rc_m, and unbind clears it again. The one-argument constructor uses the window's
 * decor view as the root for the lookup.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class MindMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MindMapActivity target;

  @UiThread
  public MindMapActivity_ViewBinding(MindMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MindMapActivity_ViewBinding(MindMapActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_m = Utils.findRequiredViewAsType(source, R.id.promotion_name1, "field 'rc_m'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MindMapActivity target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_m = null;

    super.unbind();
  }
}
