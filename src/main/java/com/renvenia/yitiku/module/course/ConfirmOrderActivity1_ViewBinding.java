/*
 * ButterKnife view binding for ConfirmOrderActivity1. The constructor fills the empty-state
 * layout, a MaxRecycleview, the order image, the title, description and price labels, and two
 * amount labels from the given root. It puts a single debounced click listener on the submit
 * button, which forwards to doubleClickFilter. unbind clears the same fields and that listener
 * before the base binding runs its own cleanup.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

public class ConfirmOrderActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmOrderActivity1 target;

  /**
   * The only click target in this binding; kept so unbind can detach it.
   */
  private View view7f080553;

  @UiThread
  public ConfirmOrderActivity1_ViewBinding(ConfirmOrderActivity1 target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity1_ViewBinding(final ConfirmOrderActivity1 target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or the view's type differs.
    target.li_no_data = Utils.findRequiredViewAsType(source, R.id.li_no_data, "field 'li_no_data'", LinearLayout.class);
    target.rc_type = Utils.findRequiredViewAsType(source, R.id.rc_type, "field 'rc_type'", MaxRecycleview.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'order_title'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
    target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
    target.order_price1 = Utils.findRequiredViewAsType(source, R.id.order_price1, "field 'order_price1'", TextView.class);
    target.tv_all_money1 = Utils.findRequiredViewAsType(source, R.id.tv_all_money1, "field 'tv_all_money1'", TextView.class);
    target.tv_jhq = Utils.findRequiredViewAsType(source, R.id.tv_jhq, "field 'tv_jhq'", TextView.class);
    // Found and stored in one step because no field receives the button; only its listener is
    // needed.
    view7f080553 = Utils.findRequiredView(source, R.id.time_text, "method 'doubleClickFilter'");
    view7f080553.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity1 target = this.target;
    // Guards against a second unbind, which would otherwise find nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_no_data = null;
    target.rc_type = null;
    target.order_img = null;
    target.order_title = null;
    target.order_desc = null;
    target.order_price = null;
    target.order_price1 = null;
    target.tv_all_money1 = null;
    target.tv_jhq = null;

    view7f080553.setOnClickListener(null);
    view7f080553 = null;

    super.unbind();
  }
}
