/*
 * Sets the fields of ChapterExercisesActivity to views found in its layout, and sends clicks on
 * rl_top and tv_exam_change to doubleClickFilter through DebouncingOnClickListener, which ignores
 * a click that follows another too closely; unbind undoes all of this.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class ChapterExercisesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind fails.
   */
  private ChapterExercisesActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0803d7;

  private View view7f080595;

  public ChapterExercisesActivity_ViewBinding(ChapterExercisesActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChapterExercisesActivity_ViewBinding(final ChapterExercisesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and the method that need it.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    view7f0803d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // Views without a click handler are looked up and cast to the declared field type in one call.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
    view7f080595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.tv_xd = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd'");
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", RTextView.class);
    target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.pb_exam_progress, "field 'pb_exam_progress'", ProgressBar.class);
    target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_exam_prggress'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_all_count, "field 'tv_exam_all_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ChapterExercisesActivity target = this.target;
    // Stops a second unbind from running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.rc_view = null;
    target.rtv_km = null;
    target.tv_exam_change = null;
    target.tv_xd = null;
    target.tv_exam_title = null;
    target.pb_exam_progress = null;
    target.tv_exam_prggress = null;
    target.tv_exam_count = null;
    target.tv_exam_all_count = null;

    // Removing the listeners means these views no longer hold a reference to the activity.
    view7f0803d7.setOnClickListener(null);
    view7f0803d7 = null;
    view7f080595.setOnClickListener(null);
    view7f080595 = null;

    // The base class clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
