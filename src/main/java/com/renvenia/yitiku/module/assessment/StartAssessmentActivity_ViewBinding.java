/*
 * Binds StartAssessmentActivity's annotated fields and its back-control click to views in its
 * layout, and releases them again. The one-argument constructor searches the window's decor view.
 * The two-argument one first lets BaseActivity_ViewBinding bind, then looks up each view by id and
 * fails if it is absent or of the wrong type. Clicks on rc_pageview go through a debouncing
 * listener to doubleClickFilter. unbind nulls the fields and the listener, then unbinds the base.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

public class StartAssessmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StartAssessmentActivity target;

  private View rcPageviewView;

  public StartAssessmentActivity_ViewBinding(StartAssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartAssessmentActivity_ViewBinding(final StartAssessmentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sa_iv_img = Utils.findRequiredViewAsType(source, R.id.sa_iv_img, "field 'sa_iv_img'", ImageView.class);
    target.rc_estimate_type = Utils.findRequiredViewAsType(source, R.id.rc_estimate_type, "field 'rc_estimate_type'", MaxRecycleview.class);
    target.rc_estimate = Utils.findRequiredViewAsType(source, R.id.rc_estimate, "field 'rc_estimate'", RecyclerView.class);
    View view;
    // The description names the bound method, so a missing view is reported with it.
    view = Utils.findRequiredView(source, R.id.rc_pageview, "method 'doubleClickFilter'");
    rcPageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartAssessmentActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sa_iv_img = null;
    target.rc_estimate_type = null;
    target.rc_estimate = null;

    rcPageviewView.setOnClickListener(null);
    rcPageviewView = null;

    super.unbind();
  }
}
