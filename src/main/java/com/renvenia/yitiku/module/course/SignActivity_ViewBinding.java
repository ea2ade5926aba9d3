/*
 * Binds SignActivity's views by id from a root view and wires a debounced click on rtv_four_desc
 * to target.doubleClickFilter; unbind undoes both. A required lookup throws an exception naming
 * the field or method when the id is missing or has the wrong type. unbind may run only once: a
 * second call throws, because target has been cleared.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class SignActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View rtvFourDesc;

  public SignActivity_ViewBinding(SignActivity target) {
    // With no root given, the search runs in the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.rc_sign = Utils.findRequiredViewAsType(source, R.id.rc_sign, "field 'rc_sign'", RecyclerView.class);
    target.rc_integral = Utils.findRequiredViewAsType(source, R.id.rc_integral, "field 'rc_integral'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_four_desc, "method 'doubleClickFilter'");
    rtvFourDesc = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a rapid
    // double tap reaches doubleClickFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_integral = null;
    target.tv_day = null;
    target.rc_sign = null;
    target.rc_integral = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener and, through it, the activity.
    rtvFourDesc.setOnClickListener(null);
    rtvFourDesc = null;

    // The base unbind runs last and clears the bindings declared by the base activity.
    super.unbind();
  }
}
