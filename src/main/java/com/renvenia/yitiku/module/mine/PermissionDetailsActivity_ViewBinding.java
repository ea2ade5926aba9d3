/*
 * Attaches PermissionDetailsActivity's two text fields and two click handlers to views inside the
 * given root, which is the window's decor view by default. Both clickable views forward to the
 * activity's doubleClickFilter through ButterKnife's debouncing listener. The references to those
 * views are kept so that unbind can detach the listeners and drop every reference.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class PermissionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PermissionDetailsActivity target;

  /**
   * Holds the tv_look_yinsi view so that unbind can clear its listener.
   */
  private View view7f0806c5;

  /**
   * Holds the tv_right_click view for the same reason.
   */
  private View view7f08071a;

  public PermissionDetailsActivity_ViewBinding(PermissionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionDetailsActivity_ViewBinding(final PermissionDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The description string is used in the exception thrown when this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_look_yinsi, "method 'doubleClickFilter'");
    view7f0806c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_click, "method 'doubleClickFilter'");
    view7f08071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionDetailsActivity target = this.target;
    // Guards against unbinding twice. The target is nulled first, so any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_desc = null;

    view7f0806c5.setOnClickListener(null);
    view7f0806c5 = null;
    view7f08071a.setOnClickListener(null);
    view7f08071a = null;

    super.unbind();
  }
}
