/*
 * Connects StartAssessmentActivity's fields and click handler to views in the given root. The
 * constructor looks up three required views and stores them into the activity. It also gives
 * rc_pageview a debouncing listener that calls doubleClickFilter. unbind reverses all of this
 * exactly once.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

public class StartAssessmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StartAssessmentActivity target;

  private View rcPageview;

  public StartAssessmentActivity_ViewBinding(StartAssessmentActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public StartAssessmentActivity_ViewBinding(final StartAssessmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the string only names
    // the field in that error.
    target.sa_iv_img = Utils.findRequiredViewAsType(source, R.id.rtv_text, "field 'sa_iv_img'", ImageView.class);
    target.rc_estimate_type = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'rc_estimate_type'", MaxRecycleview.class);
    target.rc_estimate = Utils.findRequiredViewAsType(source, R.id.progress, "field 'rc_estimate'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rc_pageview, "method 'doubleClickFilter'");
    rcPageview = view;
    // DebouncingOnClickListener ignores a second click that comes in right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StartAssessmentActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sa_iv_img = null;
    target.rc_estimate_type = null;
    target.rc_estimate = null;

    // Removing the listener drops the reference from the view back to the activity.
    rcPageview.setOnClickListener(null);
    rcPageview = null;

    super.unbind();
  }
}
