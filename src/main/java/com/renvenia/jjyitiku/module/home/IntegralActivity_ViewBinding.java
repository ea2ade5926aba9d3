/*
 * Binds IntegralActivity's views with ButterKnife. The constructor looks up nine required views
 * and stores them in the activity's fields. It then puts debounced click listeners on four more
 * views, and each of them routes to the activity's doubleClickFilter. unbind reverses this by
 * clearing the fields and the listeners before the base binding's unbind runs. It can succeed only
 * once per instance, because a second call finds target null and throws.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;

public class IntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set from construction until unbind and null afterwards, which is how unbind detects a repeat
   * call.
   */
  private IntegralActivity target;

  /**
   * The four View fields keep the click targets so unbind can remove their listeners without
   * looking them up again.
   */
  private View view7f090556;

  private View view7f09012a;

  private View view7f090129;

  private View view7f090127;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // The activity-only form binds against the window's decor view, so every id is searched across
    // the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    // The base binding resolves its own views before any of the lookups below.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // is not of the given class, so a layout mismatch fails at bind time rather than as a later
    // null.
    target.ig_img = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'ig_img'", ImageView.class);
    target.ig_title = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour_24_no_second, "field 'ig_title'", TextView.class);
    target.ig_jifen = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour_12_has_second, "field 'ig_jifen'", TextView.class);
    target.ig_count = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.homeAsUp, "field 'ig_count'", TextView.class);
    target.ig_jifen_count = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour_12_no_second, "field 'ig_jifen_count'", TextView.class);
    target.ig_web = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'ig_web'", WebView.class);
    target.ig_img_title = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hotspot_desc, "field 'ig_img_title'", TextView.class);
    target.ig_jfdh = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour, "field 'ig_jfdh'", TextView.class);
    target.ig_people = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour_24_has_second, "field 'ig_people'", TextView.class);
    // The local view variable is reused for every click target, so each one is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.iv_two, "method 'doubleClickFilter'");
      view7f090556 = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has finished
    // posting, so a fast double tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    // This listener and the next two also call doubleClickFilter, so the activity can tell the
    // sources apart only by the View passed in.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.li_bar, "method 'doubleClickFilter'");
      view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.label, "method 'doubleClickFilter'");
      view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.li_down, "method 'doubleClickFilter'");
      view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ig_img = null;
    target.ig_title = null;
    target.ig_jifen = null;
    target.ig_count = null;
    target.ig_jifen_count = null;
    target.ig_web = null;
    target.ig_img_title = null;
    target.ig_jfdh = null;
    target.ig_people = null;

      // The anonymous listeners capture target, so removing them stops these views from holding
      // the activity.
      view7f090556.setOnClickListener(null);
      view7f090556 = null;
      view7f09012a.setOnClickListener(null);
      view7f09012a = null;
      view7f090129.setOnClickListener(null);
      view7f090129 = null;
      view7f090127.setOnClickListener(null);
      view7f090127 = null;

    // The base binding is cleared last, which reverses the constructor's order.
    super.unbind();
  }
}
