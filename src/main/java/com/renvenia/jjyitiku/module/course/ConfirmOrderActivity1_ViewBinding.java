/*
 * Wires a ConfirmOrderActivity1 to its layout. The constructor looks up nine views by id into the
 * activity's fields and puts a debounced click listener on time_text that forwards to
 * doubleClickFilter. unbind undoes both and then hands off to the base binding. The binding must
 * be built after the activity's content view is set, and unbind may run only once per instance.
 */
package com.renvenia.jjyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.R;

public class ConfirmOrderActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmOrderActivity1 target;

  /**
   * Holds the time_text view only so unbind can detach its listener, since the activity has no
   * field for it.
   */
  private View view7;

  public ConfirmOrderActivity1_ViewBinding(ConfirmOrderActivity1 target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity1_ViewBinding(final ConfirmOrderActivity1 target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent or the view has
    // another type, so the layout must keep all of these ids.
    target.li_no_data = Utils.findRequiredViewAsType(source, R.id.left_top, "field 'li_no_data'", LinearLayout.class);
    target.rc_type = Utils.findRequiredViewAsType(source, R.id.rc_calendar, "field 'rc_type'", MaxRecycleview.class);
    target.order_img = Utils.findRequiredViewAsType(source, com.common.base.R.id.media_actions, "field 'order_img'", ImageView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'order_title'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.match_parent, "field 'order_desc'", TextView.class);
    target.order_price = Utils.findRequiredViewAsType(source, R.id.media_thumbnail, "field 'order_price'", TextView.class);
    target.order_price1 = Utils.findRequiredViewAsType(source, com.common.base.R.id.message, "field 'order_price1'", TextView.class);
    target.tv_all_money1 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'tv_all_money1'", TextView.class);
    target.tv_jhq = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_jhq'", TextView.class);
    view7 = Utils.findRequiredView(source, R.id.time_text, "method 'doubleClickFilter'");
    // The debounced listener drops a click that comes right after another, so a fast double tap
    // calls doubleClickFilter only once.
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity1 target = this.target;
    // Clearing target before anything else makes a second unbind throw here.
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

    view7.setOnClickListener(null);
    view7 = null;

    // Base bindings are released only after this class has dropped its own references.
    super.unbind();
  }
}
