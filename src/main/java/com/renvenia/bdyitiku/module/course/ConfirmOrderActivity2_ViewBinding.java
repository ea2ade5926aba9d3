/*
 * ButterKnife view binding for ConfirmOrderActivity2. The constructor finds each required view
 * under the given root, writes it into the activity's package-visible fields, and puts debounced
 * click listeners on the address row and the submit button; both listeners call doubleClickFilter.
 * unbind undoes this: it clears every field, detaches both listeners, then lets the base binding
 * clean up. Its fields must match ConfirmOrderActivity2's @BindView fields by name and type.
 */
package com.renvenia.bdyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;

public class ConfirmOrderActivity2_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmOrderActivity2 target;

  /**
   * Kept only so unbind can detach the address row's listener.
   */
  private View view7f080399;

  private View view7f080553;

  @UiThread
  public ConfirmOrderActivity2_ViewBinding(ConfirmOrderActivity2 target) {
    // Uses the window's decor view as the root, so it only works after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity2_ViewBinding(final ConfirmOrderActivity2 target, View source) {
    // The base binding runs first and binds the fields declared in BaseActivity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time rather than at first use.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_jiqiao, "field 'tv_phone'", TextView.class);
    target.tv_all_money1 = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.textView10, "field 'tv_all_money1'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.rtv_update, "field 'scrollview'", NestedScrollView.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.iv_research, "field 'li_bottom'", RelativeLayout.class);
    target.li_no_data = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.left_top, "field 'li_no_data'", LinearLayout.class);
    target.tv_default = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tvTitle, "field 'tv_default'", TextView.class);
    target.tv_youhuiquan = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_slide_progress, "field 'tv_youhuiquan'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.showHome, "field 'textView13'", TextView.class);
    target.tv_tixing = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_permission_description, "field 'tv_tixing'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.rc_left, "field 'rl_address' and method 'doubleClickFilter'");
    target.rl_address = Utils.castView(view, com.renvenia.yitiku.R.id.rc_left, "field 'rl_address'", RelativeLayout.class);
    view7f080399 = view;
    // A debouncing listener ignores a click that arrives right after another one, which guards
    // against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.ifRoom, "field 'imageView2'", ImageView.class);
    target.view7 = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_videoid, "field 'view7'");
    target.tv_order = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_income_2, "field 'tv_order'", TextView.class);
    // The submit button has no field; only its reference is kept for unbind.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.time_text, "method 'doubleClickFilter'");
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
    ConfirmOrderActivity2 target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.tv_address = null;
    target.tv_phone = null;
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

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
    view7f080553.setOnClickListener(null);
    view7f080553 = null;

    super.unbind();
  }
}
