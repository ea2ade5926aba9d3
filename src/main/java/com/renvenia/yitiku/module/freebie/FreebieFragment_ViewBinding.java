/*
 * Binds the fragment's layout views into its fields and attaches click listeners that forward to
 * doubleClickFilter, then undoes all of it in unbind. The constructor looks up each required view
 * and casts those that back a field. It keeps every clicked view so unbind can remove its
 * listener. Unbind may run once, and afterwards the fragment's view fields are null.
 */
package com.renvenia.yitiku.module.freebie;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseFragment_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;

public class FreebieFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private FreebieFragment target;

  /**
   * Clicked views are kept only so unbind can detach their listeners.
   */
  private View imgTwoClickView;

  private View imgThreeClickView;

  private View imgOneClickView;

  private View rlMoreClickView;

  private View imgFourClickView;

  private View imgDayClickView;

  public FreebieFragment_ViewBinding(FreebieFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_two, "field 'img_two' and method 'doubleClickFilter'");
    target.img_two = Utils.castView(view, R.id.img_two, "field 'img_two'", ImageView.class);
    imgTwoClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any bound
    // view is still pending, guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_three, "field 'img_three' and method 'doubleClickFilter'");
    target.img_three = Utils.castView(view, R.id.img_three, "field 'img_three'", ImageView.class);
    imgThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // The list has no click method, so it is only looked up and cast.
    target.rc_Jx = Utils.findRequiredViewAsType(source, R.id.rc_Jx, "field 'rc_Jx'", MaxRecycleview.class);
    // img_one, rl_more, img_four and img_day back no fields, so only their views are kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.img_one, "method 'doubleClickFilter'");
    imgOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'doubleClickFilter'");
    rlMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_four, "method 'doubleClickFilter'");
    imgFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_day, "method 'doubleClickFilter'");
    imgDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreebieFragment target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_two = null;
    target.img_three = null;
    target.rc_Jx = null;

    // Removing listeners stops the views from holding references to the fragment after unbinding.
    imgTwoClickView.setOnClickListener(null);
    imgTwoClickView = null;
    imgThreeClickView.setOnClickListener(null);
    imgThreeClickView = null;
    imgOneClickView.setOnClickListener(null);
    imgOneClickView = null;
    rlMoreClickView.setOnClickListener(null);
    rlMoreClickView = null;
    imgFourClickView.setOnClickListener(null);
    imgFourClickView = null;
    imgDayClickView.setOnClickListener(null);
    imgDayClickView = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
