/*
 * Binds the views of TaoCanDetailsActivity. The constructor first lets the base binding run, then
 * looks up four required views under the source view, assigns them to the activity's fields and
 * attaches a debounced click listener on tv_buy that forwards to doubleClickFilter. unbind
 * reverses this: it clears the stored target so a repeated call fails, nulls the fields, detaches
 * the listener and then calls the base unbind.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class TaoCanDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaoCanDetailsActivity target;

  private View view7f080635;

  @UiThread
  public TaoCanDetailsActivity_ViewBinding(TaoCanDetailsActivity target) {
    // Uses the window's decor view as the lookup root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoCanDetailsActivity_ViewBinding(final TaoCanDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tao_can_img = Utils.findRequiredViewAsType(source, R.id.tao_can_img, "field 'tao_can_img'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rc_taocan_progress = Utils.findRequiredViewAsType(source, R.id.rc_taocan_progress, "field 'rc_taocan_progress'", RecyclerView.class);
    target.tao_can_title = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tao_can_title'", TextView.class);
    View view;
    // The view is stored so unbind can remove the listener; the debounced listener suppresses
    // rapid repeated taps on the buy button.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'doubleClickFilter'");
    view7f080635 = view;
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
    TaoCanDetailsActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tao_can_img = null;
    target.tv_desc = null;
    target.rc_taocan_progress = null;
    target.tao_can_title = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    view7f080635.setOnClickListener(null);
    view7f080635 = null;

    super.unbind();
  }
}
