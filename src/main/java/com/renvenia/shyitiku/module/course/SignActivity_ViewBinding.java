/*
 * Binds SignActivity's two RecyclerViews and two TextViews from the given root. It also hooks the
 * rule button (rtv_four_desc) to doubleClickFilter through a debouncing click listener. unbind
 * nulls those fields, detaches the listener and then calls the base unbind. It may run only once
 * per binding.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class SignActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignActivity target;

  /**
   * Kept so unbind can remove the listener that the constructor installed.
   */
  private View rtvFourDescView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    super(target,source);
    this.target = target;

    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'tv_integral'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv_day'", TextView.class);
    target.rc_sign = Utils.findRequiredViewAsType(source, R.id.rc_anwser_child, "field 'rc_sign'", RecyclerView.class);
    target.rc_integral = Utils.findRequiredViewAsType(source, R.id.progress_right, "field 'rc_integral'", RecyclerView.class);
    View view;
    // The quoted method name is what the error reports if the rule button's id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rtv_four_desc, "method 'doubleClickFilter'");
    rtvFourDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A repeated unbind throws here, before touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_integral = null;
    target.tv_day = null;
    target.rc_sign = null;
    target.rc_integral = null;

    rtvFourDescView.setOnClickListener(null);
    rtvFourDescView = null;

    super.unbind();
  }
}
