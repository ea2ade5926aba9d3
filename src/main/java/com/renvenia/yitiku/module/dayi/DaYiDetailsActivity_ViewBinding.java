/*
 * Connects DaYiDetailsActivity's view fields to ids in its layout and routes three clickable views
 * to doubleClickFilter, using butterknife's Utils and DebouncingOnClickListener. The constructor
 * looks up nine plain fields and the three clickable views. It keeps the clickable views in view0
 * to view2 so that unbind can detach their listeners. unbind must run once, after the constructor:
 * it clears every field, removes the listeners, then lets BaseActivity_ViewBinding clean up.
 */
package com.renvenia.yitiku.module.dayi;

import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.MaxRecycleview;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

/**
 * Wires DaYiDetailsActivity's fields and click listeners to its layout.
 */
public class DaYiDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, which sets it to null; that null is what makes a second unbind throw.
   */
  private DaYiDetailsActivity target;

  /**
   * view0 to view2 keep the clickable views because the activity has no field for iv_dayi_back, so
   * unbind needs its own references to remove the listeners.
   */
  private View view0;
  private View view1;
  private View view2;

  @UiThread
  public DaYiDetailsActivity_ViewBinding(DaYiDetailsActivity target) {
    // With only the activity given, the window's decor view becomes the root, so every id is
    // looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaYiDetailsActivity_ViewBinding(final DaYiDetailsActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from the layout or the view has
    // another type, so a layout change that drops one of these ids fails at bind time rather than
    // later.
    target.tv_my_answer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tv_my_answer'", TextView.class);
    target.tv_zhengque_answer = Utils.findRequiredViewAsType(source, R.id.tv_zhengque_answer, "field 'tv_zhengque_answer'", TextView.class);
    target.iv_look = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'iv_look'", ImageView.class);
    target.tv_zhankai = Utils.findRequiredViewAsType(source, R.id.tv_zhankai, "field 'tv_zhankai'", TextView.class);
    target.li_shiti = Utils.findRequiredViewAsType(source, R.id.li_shiti, "field 'li_shiti'", LinearLayout.class);
    target.rc_circle_details = Utils.findRequiredViewAsType(source, R.id.rc_circle_details, "field 'rc_circle_details'", RecyclerView.class);
    target.rc_answer_child = Utils.findRequiredViewAsType(source, R.id.rc_answer_child, "field 'rc_answer_child'", MaxRecycleview.class);
    target.rtv_empty = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_empty'", RTextView.class);
    target.answer_title = Utils.findRequiredViewAsType(source, R.id.answer_title, "field 'answer_title'", TextView.class);
    // iv_dayi_back is not stored in a field; only its listener is set, and view0 keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_dayi_back, "method 'doubleClickFilter'");
    view0 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap reaches doubleClickFilter once. All three views share that method, and the View
    // passed in is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_look, "field 'rl_look' and method 'doubleClickFilter'");
    // For rl_look the same view is both bound to a field, with castView checking that it is a
    // RelativeLayout, and given the click listener.
    target.rl_look = Utils.castView(view, R.id.rl_look, "field 'rl_look'", RelativeLayout.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_tiwen, "field 'rtv_tiwen' and method 'doubleClickFilter'");
    target.rtv_tiwen = Utils.castView(view, R.id.rtv_tiwen, "field 'rtv_tiwen'", RTextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaYiDetailsActivity target = this.target;
    // A second unbind finds target null and throws, so unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to views from the old layout.
    target.tv_my_answer = null;
    target.tv_zhengque_answer = null;
    target.iv_look = null;
    target.tv_zhankai = null;
    target.li_shiti = null;
    target.rc_circle_details = null;
    target.rc_answer_child = null;
    target.rtv_empty = null;
    target.answer_title = null;
    target.rtv_tiwen = null;
    target.rl_look = null;
    // The anonymous listeners capture target, so they are removed from the stored views before
    // those references are dropped.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
