/*
 * Wires views from an IntegralActivity layout into the activity's fields and routes clicks on four
 * views to its doubleClickFilter method, then undoes that wiring in unbind. The constructor looks
 * up each view in the source hierarchy and fails if a view is missing or has the wrong type. It
 * keeps the clickable views in its own fields so that unbind can detach their listeners. unbind
 * may run only once: it clears the activity's fields, removes the listeners, and then lets
 * BaseActivity_ViewBinding release its own bindings.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class IntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private IntegralActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivTwoView;
  private View liBarView;
  private View labelView;
  private View liDownView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below will throw.
   */
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    // The superclass binds first, so its fields are assigned before this class's fields.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType throws, using the quoted description, if the id is absent under
    // source or the view is not of the given class, so one missing view aborts the whole binding.
    target.ig_img = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'ig_img'", ImageView.class);
    target.ig_title = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour_24_no_second, "field 'ig_title'", TextView.class);
    target.ig_jifen = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour_12_has_second, "field 'ig_jifen'", TextView.class);
    target.ig_count = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.homeAsUp, "field 'ig_count'", TextView.class);
    target.ig_jifen_count = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour_12_no_second, "field 'ig_jifen_count'", TextView.class);
    target.ig_web = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'ig_web'", WebView.class);
    target.ig_img_title = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hotspot_desc, "field 'ig_img_title'", TextView.class);
    target.ig_jfdh = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour, "field 'ig_jfdh'", TextView.class);
    target.ig_people = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.hour_24_has_second, "field 'ig_people'", TextView.class);
    View view;
    // All four views share one handler, which receives the clicked view and can tell the views
    // apart by id.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.iv_two, "method 'doubleClickFilter'");
    ivTwoView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still pending, so rapid taps reach doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.li_bar, "method 'doubleClickFilter'");
    liBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.label, "method 'doubleClickFilter'");
    labelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.li_down, "method 'doubleClickFilter'");
    liDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy before nulling the field, so the activity's fields can still be cleared
    // below.
    IntegralActivity target = this.target;
    // A second call to unbind fails fast instead of clearing the fields twice.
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

    // Removing the listeners drops the anonymous classes' reference to the activity, so views that
    // outlive it do not keep it alive.
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    liBarView.setOnClickListener(null);
    liBarView = null;
    labelView.setOnClickListener(null);
    labelView = null;
    liDownView.setOnClickListener(null);
    liDownView = null;

    // The superclass is released last, which reverses the order used in the constructor.
    super.unbind();
  }
}
