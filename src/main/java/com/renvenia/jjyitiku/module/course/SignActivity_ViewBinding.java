/*
 * Binds SignActivity's views for ButterKnife. The constructor looks up four views in the source
 * hierarchy and stores them in the activity's fields. It then attaches a debounced click handler
 * to one more view, which forwards clicks to doubleClickFilter. unbind undoes each step, clearing
 * the activity's fields and the handler, and then calls the base binding's unbind.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class SignActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignActivity target;

  private View rtvFourDescView;

  public SignActivity_ViewBinding(SignActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(SignActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails here and not later.
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'tv_integral'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv_day'", TextView.class);
    target.rc_sign = Utils.findRequiredViewAsType(source, R.id.rc_anwser_child, "field 'rc_sign'", RecyclerView.class);
    target.rc_integral = Utils.findRequiredViewAsType(source, R.id.progress_right, "field 'rc_integral'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_four_desc, "method 'doubleClickFilter'");
    rtvFourDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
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
