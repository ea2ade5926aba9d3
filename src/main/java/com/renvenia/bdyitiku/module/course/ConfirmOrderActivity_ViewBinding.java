/*
 * ButterKnife view binding for ConfirmOrderActivity. It follows the same find-assign-listen
 * pattern as the other bindings. The activity gets more fields here: an order RecyclerView, count
 * and total-amount labels, and the tv_kdf and tv_attr_name text views. The same two click targets,
 * the address row and the submit button, forward to doubleClickFilter. unbind nulls every field in
 * the same set, detaches both listeners, and calls the base unbind last. Any field added to or
 * removed from the activity must be mirrored in both the constructor and unbind.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class ConfirmOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmOrderActivity target;

  /**
   * Holds the address row so unbind can remove its click listener.
   */
  private View view7f080399;

  /**
   * Holds the submit button for the same reason.
   */
  private View view7f080553;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Binds against the decor view, so call it only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    // Base-class fields are bound before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so a
    // layout without one of these ids cannot be bound.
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
    // Fetched as a plain View first because it serves both as the rl_address field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.rc_left, "field 'rl_address' and method 'doubleClickFilter'");
    target.rl_address = Utils.castView(view, R.id.rc_left, "field 'rl_address'", RelativeLayout.class);
    view7f080399 = view;
    // Debounced, so a quick second tap is dropped instead of calling doubleClickFilter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.ifRoom, "field 'imageView2'", ImageView.class);
    target.view7 = Utils.findRequiredView(source, R.id.tv_videoid, "field 'view7'");
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_income_2, "field 'tv_order'", TextView.class);
    target.tv_kdf = Utils.findRequiredViewAsType(source, R.id.tv_dl_desc, "field 'tv_kdf'", TextView.class);
    target.tv_attr_name = Utils.findRequiredViewAsType(source, com.common.base.R.id.text_input_password_toggle, "field 'tv_attr_name'", TextView.class);
    // Only the listener matters here, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.time_text, "method 'doubleClickFilter'");
    view7f080553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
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

    // Detaches the listeners so the views stop referencing the activity after unbind.
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
    view7f080553.setOnClickListener(null);
    view7f080553 = null;

    // The base class is unbound last, after this class's own references are gone.
    super.unbind();
  }
}
