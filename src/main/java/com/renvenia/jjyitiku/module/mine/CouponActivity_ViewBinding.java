/*
 * Binds CouponActivity's list and three RTextView fields to views found under a source view.
 * Clicks on those three views go to the activity's doubleClickFilter through ButterKnife's
 * debouncing listener, which drops repeat clicks that come in quick succession. The click views
 * are kept in fields so unbind can detach their listeners. unbind must run at most once, because a
 * second call throws.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and a null value is how unbind detects that the binding is already
   * released.
   */
  private CouponActivity target;

  /**
   * Kept only so unbind can remove the click listener; the two View fields below serve the same
   * purpose.
   */
  private View rtvWsyView;

  private View rtvYsyView;

  private View rtvYgqView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView; the
    // quoted text only appears in that error message.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.promotion_date, "field 'rc_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_line_two, "field 'rtv_wsy' and method 'doubleClickFilter'");
    // The same view object becomes both the typed field and the click source, after castView
    // checks that it is an RTextView.
    target.rtv_wsy = Utils.castView(view, R.id.rtv_line_two, "field 'rtv_wsy'", RTextView.class);
    rtvWsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtv_ysy' and method 'doubleClickFilter'");
    target.rtv_ysy = Utils.castView(view, R.id.rtv_save, "field 'rtv_ysy'", RTextView.class);
    rtvYsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_one_name, "field 'rtv_ygq' and method 'doubleClickFilter'");
    target.rtv_ygq = Utils.castView(view, R.id.rtv_one_name, "field 'rtv_ygq'", RTextView.class);
    rtvYgqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.rtv_wsy = null;
    target.rtv_ysy = null;
    target.rtv_ygq = null;

    // Listeners are removed so the views stop referencing the released activity through the
    // anonymous listeners.
    rtvWsyView.setOnClickListener(null);
    rtvWsyView = null;
    rtvYsyView.setOnClickListener(null);
    rtvYsyView = null;
    rtvYgqView.setOnClickListener(null);
    rtvYgqView = null;

    super.unbind();
  }
}
