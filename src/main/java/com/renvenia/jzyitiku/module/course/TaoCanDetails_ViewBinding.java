/*
 * Binds the views of a TaoCanDetails screen. The constructor first lets the base binding set up
 * its own views, then looks up four required views under the source view and stores them in the
 * target's fields. It also attaches a debounced click listener on cl_course that forwards taps to
 * target.doubleClickFilter. unbind undoes this in reverse: it clears the stored target so a second
 * call fails, nulls the four fields, detaches the listener and then lets the base class unbind.
 */
package com.renvenia.jzyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jzyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class TaoCanDetails_ViewBinding extends BaseActivity_ViewBinding {
  private TaoCanDetails target;

  private View view7f0800af;

  @UiThread
  public TaoCanDetails_ViewBinding(TaoCanDetails target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoCanDetails_ViewBinding(final TaoCanDetails target, View source) {
    super(target, source);

    this.target = target;

    target.tao_can_img = Utils.findRequiredViewAsType(source, R.id.tao_can_img, "field 'tao_can_img'", ImageView.class);
    target.tao_can_title = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tao_can_title'", TextView.class);
    target.tao_can_money = Utils.findRequiredViewAsType(source, R.id.tao_can_money, "field 'tao_can_money'", TextView.class);
    target.rc_taocan = Utils.findRequiredViewAsType(source, R.id.rc_taocan, "field 'rc_taocan'", RecyclerView.class);
    View view;
    // The view is stored only so unbind can remove this listener; the debounced listener
    // suppresses rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.cl_course, "method 'doubleClickFilter'");
    view7f0800af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaoCanDetails target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tao_can_img = null;
    target.tao_can_title = null;
    target.tao_can_money = null;
    target.rc_taocan = null;

    // Removing the listener drops the anonymous class's captured reference to the target activity.
    view7f0800af.setOnClickListener(null);
    view7f0800af = null;

    super.unbind();
  }
}
