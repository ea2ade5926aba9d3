/*
 * Wires SubscribeActivity's views and clicks for ButterKnife. The constructor looks up the two
 * filter text views and the list in the given root view, stores them in the activity's fields and
 * routes clicks on the filter views to doubleClickFilter. unbind may run only once after binding;
 * it clears those fields and listeners so the activity's views are released.
 */
package com.renvenia.yitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class SubscribeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set from construction until unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private SubscribeActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewKm;

  private View viewLocation;

  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    // The window's decor view is the root searched, so the views must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without the
    // view fails at binding time.
    view = Utils.findRequiredView(source, R.id.subscribe_rtv_km, "field 'subscribe_rtv_km' and method 'doubleClickFilter'");
    target.subscribe_rtv_km = Utils.castView(view, R.id.subscribe_rtv_km, "field 'subscribe_rtv_km'", RTextView.class);
    viewKm = view;
    // Clicks pass through DebouncingOnClickListener before reaching doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_rtv_location, "field 'subscribe_rtv_location' and method 'doubleClickFilter'");
    target.subscribe_rtv_location = Utils.castView(view, R.id.subscribe_rtv_location, "field 'subscribe_rtv_location'", RTextView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // The list only gets a typed lookup, with no click binding.
    target.subscribe_recycle = Utils.findRequiredViewAsType(source, R.id.subscribe_recycle, "field 'subscribe_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    // Calling unbind twice throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribe_rtv_km = null;
    target.subscribe_rtv_location = null;
    target.subscribe_recycle = null;

    // Listeners are removed before the views are dropped so they stop referring to the activity.
    viewKm.setOnClickListener(null);
    viewKm = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;

    super.unbind();
  }
}
