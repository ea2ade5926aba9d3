/*
 * Looks up the views that StartAssessmentActivity declares with @BindView, stores them in its
 * fields, and connects the rc_pageview click to doubleClickFilter through a debouncing listener.
 * unbind reverses all of this.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

public class StartAssessmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StartAssessmentActivity target;

  private View rcPageviewView;

  @UiThread
  public StartAssessmentActivity_ViewBinding(StartAssessmentActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartAssessmentActivity_ViewBinding(final StartAssessmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error.
    target.sa_iv_img = Utils.findRequiredViewAsType(source, R.id.rtv_text, "field 'sa_iv_img'", ImageView.class);
    target.rc_estimate_type = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'rc_estimate_type'", MaxRecycleview.class);
    target.rc_estimate = Utils.findRequiredViewAsType(source, R.id.progress, "field 'rc_estimate'", RecyclerView.class);
    View view;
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
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sa_iv_img = null;
    target.rc_estimate_type = null;
    target.rc_estimate = null;

    // Removes the listener so the view no longer holds this binding or its target.
    rcPageviewView.setOnClickListener(null);
    rcPageviewView = null;

    super.unbind();
  }
}
