/*
 * Binds SubscribeActivity's two header text views and its list to views found in the layout.
 * Clicks on both headers are wired to the activity's doubleClickFilter through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the fields and listeners once; calling it a second time throws IllegalStateException.
 */
package com.renvenia.bdyitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SubscribeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubscribeActivity target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View rvTwoTimeView;

  private View rvYatiNameView;

  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails with this description if the id is not in the layout, so a missing
    // view shows up at bind time rather than on first use.
    View view = Utils.findRequiredView(source, R.id.rv_two_time, "field 'subscribe_rtv_km' and method 'doubleClickFilter'");
    target.subscribe_rtv_km = Utils.castView(view, R.id.rv_two_time, "field 'subscribe_rtv_km'", RTextView.class);
    rvTwoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_yati_name, "field 'subscribe_rtv_location' and method 'doubleClickFilter'");
    target.subscribe_rtv_location = Utils.castView(view, R.id.rv_yati_name, "field 'subscribe_rtv_location'", RTextView.class);
    rvYatiNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.subscribe_recycle = Utils.findRequiredViewAsType(source, R.id.rv_two_desc, "field 'subscribe_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribe_rtv_km = null;
    target.subscribe_rtv_location = null;
    target.subscribe_recycle = null;

    rvTwoTimeView.setOnClickListener(null);
    rvTwoTimeView = null;
    rvYatiNameView.setOnClickListener(null);
    rvYatiNameView = null;

    // The base class is unbound last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
