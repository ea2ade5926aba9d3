/*
 * Connects SubscribeActivity's fields to views found by id in a source view, and routes clicks on
 * the two header text views to the activity's doubleClickFilter. The constructor must run after
 * the layout is set, because findRequiredView throws when an id is missing. unbind undoes every
 * field assignment and listener, then hands off to the base binding.
 */
package com.renvenia.jjyitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SubscribeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubscribeActivity target;

  private View rvTwoTimeView;

  private View rvYatiNameView;

  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    // Without an explicit source view, the window's decor view is searched, and it holds the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_two_time, "field 'subscribe_rtv_km' and method 'doubleClickFilter'");
    target.subscribe_rtv_km = Utils.castView(view, R.id.rv_two_time, "field 'subscribe_rtv_km'", RTextView.class);
    rvTwoTimeView = view;
    // DebouncingOnClickListener discards rapid repeat clicks, then forwards each accepted click to
    // the activity's doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_yati_name, "field 'subscribe_rtv_location' and method 'doubleClickFilter'");
    target.subscribe_rtv_location = Utils.castView(view, R.id.rv_yati_name, "field 'subscribe_rtv_location'", RTextView.class);
    rvYatiNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.subscribe_recycle = Utils.findRequiredViewAsType(source, R.id.rv_two_desc, "field 'subscribe_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribe_rtv_km = null;
    target.subscribe_rtv_location = null;
    target.subscribe_recycle = null;

    // Removing the listeners drops the references they hold to the activity, so it can be garbage
    // collected after it is destroyed.
    rvTwoTimeView.setOnClickListener(null);
    rvTwoTimeView = null;
    rvYatiNameView.setOnClickListener(null);
    rvYatiNameView = null;

    super.unbind();
  }
}
