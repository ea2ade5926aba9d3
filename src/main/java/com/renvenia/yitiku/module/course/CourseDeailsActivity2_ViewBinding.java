/*
 * Connects CourseDeailsActivity2's annotated fields to the views with matching ids under a source
 * view, and attaches debounced click listeners on tv_look and rtv_day that call the activity's
 * doubleClickFilter. The constructor does every lookup at once. unbind later nulls the fields,
 * detaches both listeners and then lets the base binding clean up.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class CourseDeailsActivity2_ViewBinding extends BaseActivity_ViewBinding {
  private CourseDeailsActivity2 target;

  /**
   * These views are kept only so unbind can remove their listeners. rtv_day has no field on the
   * activity, so rtvDayView is its sole reference.
   */
  private View tvLookView;

  private View rtvDayView;

  /**
   * Uses the window's decor view as the lookup root, so the content layout must already be set
   * when this runs.
   */
  public CourseDeailsActivity2_ViewBinding(CourseDeailsActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDeailsActivity2_ViewBinding(final CourseDeailsActivity2 target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. A layout change must therefore keep these ids and types.
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'order_title'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
    target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
    target.order_price1 = Utils.findRequiredViewAsType(source, R.id.order_price1, "field 'order_price1'", TextView.class);
    // tv_look is looked up once and used both as the field and as the listener target.
    View view = Utils.findRequiredView(source, R.id.tv_look, "field 'tv_look' and method 'doubleClickFilter'");
    target.tv_look = Utils.castView(view, R.id.tv_look, "field 'tv_look'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_ziliao = Utils.findRequiredViewAsType(source, R.id.rc_ziliao, "field 'rc_ziliao'", RecyclerView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_day, "method 'doubleClickFilter'");
    rtvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDeailsActivity2 target = this.target;
    // A second unbind fails here instead of clearing twice; target is set to null first so that
    // this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jifen = null;
    target.webView = null;
    target.order_img = null;
    target.order_title = null;
    target.order_desc = null;
    target.order_price = null;
    target.order_price1 = null;
    target.tv_look = null;
    target.rc_ziliao = null;
    target.rl_content = null;
    target.li_top = null;

    tvLookView.setOnClickListener(null);
    tvLookView = null;
    rtvDayView.setOnClickListener(null);
    rtvDayView = null;

    // The base binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}
