/*
 * Attaches ConfirmOrderActivity's view fields and click handling to its layout. Besides the
 * address, price and visibility views, it binds an order RecyclerView and the count, freight and
 * attribute text fields. The constructor assigns every field through required lookups that throw
 * on a missing id or wrong type. It routes clicks on the address row and on time_text through
 * debouncing listeners to doubleClickFilter. unbind nulls each field, detaches both listeners and
 * clears target, so it works only once.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class ConfirmOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmOrderActivity target;

  private View view7f080399;

  private View view7f080553;

  /**
   * The single-argument form searches from the window's decor view, which requires setContentView
   * to have run already.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Ids come from three R classes: the app's R here, butterknife.R for text2 and
    // com.common.base.R for the attribute field; each lookup uses whatever integer its class
    // holds.
    target.rc_order = Utils.findRequiredViewAsType(source, R.id.r_progress, "field 'rc_order'", RecyclerView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, butterknife.R.id.text2, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_jiqiao, "field 'tv_phone'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.textStart, "field 'tv_all_count'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.textView, "field 'tv_all_money'", TextView.class);
    target.tv_all_money1 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'tv_all_money1'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.rtv_update, "field 'scrollview'", NestedScrollView.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.iv_research, "field 'li_bottom'", RelativeLayout.class);
    target.li_no_data = Utils.findRequiredViewAsType(source, R.id.left_top, "field 'li_no_data'", LinearLayout.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tv_default'", TextView.class);
    target.tv_youhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_slide_progress, "field 'tv_youhuiquan'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.showHome, "field 'textView13'", TextView.class);
    target.tv_tixing = Utils.findRequiredViewAsType(source, R.id.tv_permission_description, "field 'tv_tixing'", TextView.class);
    // The address row is fetched once as a raw view; the same object receives the click listener
    // and, after castView's RelativeLayout check, becomes rl_address.
    view7f080399 = Utils.findRequiredView(source, R.id.rc_left, "field 'rl_address' and method 'doubleClickFilter'");
    target.rl_address = Utils.castView(view7f080399, R.id.rc_left, "field 'rl_address'", RelativeLayout.class);
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks on the address row
    // makes a single doubleClickFilter call.
    view7f080399.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.ifRoom, "field 'imageView2'", ImageView.class);
    // Bound without a type, so any view class under this id is accepted.
    target.view7 = Utils.findRequiredView(source, R.id.tv_videoid, "field 'view7'");
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_income_2, "field 'tv_order'", TextView.class);
    target.tv_kdf = Utils.findRequiredViewAsType(source, R.id.tv_dl_desc, "field 'tv_kdf'", TextView.class);
    target.tv_attr_name = Utils.findRequiredViewAsType(source, com.common.base.R.id.text_input_password_toggle, "field 'tv_attr_name'", TextView.class);

    // time_text has no field on the activity; the binding keeps it only so that the listener can
    // be removed later.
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
    ConfirmOrderActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of silently nulling
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_order = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_all_count = null;
    target.tv_all_money = null;
    target.tv_all_money1 = null;
    target.scrollview = null;
    target.li_bottom = null;
    target.li_no_data = null;
    target.tv_default = null;
    target.tv_youhuiquan = null;
    target.textView13 = null;
    target.tv_tixing = null;
    target.rl_address = null;
    target.imageView2 = null;
    target.view7 = null;
    target.tv_order = null;
    target.tv_kdf = null;
    target.tv_attr_name = null;

    // Each listener is removed from the view it was set on, dropping the anonymous class's
    // reference to the activity.
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
    view7f080553.setOnClickListener(null);
    view7f080553 = null;

    // The superclass cleanup runs after this class's fields and listeners are released.
    super.unbind();
  }
}
