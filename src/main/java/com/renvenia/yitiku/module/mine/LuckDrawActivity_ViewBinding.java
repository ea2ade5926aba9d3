/*
 * Binds six view fields and two click targets of LuckDrawActivity: img_zhizhen is both, and
 * tv_my_prize is only a click target. Both taps call doubleClickFilter with the tapped view.
 * unbind clears the fields, takes both listeners off and drops the views kept for that, then
 * unbinds the base binding.
 */
package com.renvenia.yitiku.module.mine;

import com.renvenia.yitiku.widget.AutoPollRecyclerView;
import android.widget.TextView;
import android.widget.ImageView;
import android.webkit.WebView;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

/**
 * Wires LuckDrawActivity's fields and click listeners to its layout.
 */
public class LuckDrawActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LuckDrawActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View view0;
  private View view1;

  @UiThread
  public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckDrawActivity_ViewBinding(final LuckDrawActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.img_zhuanpan = Utils.findRequiredViewAsType(source, R.id.img_zhuanpan, "field 'img_zhuanpan'", ImageView.class);
    target.luck_cj_desc = Utils.findRequiredViewAsType(source, R.id.luck_cj_desc, "field 'luck_cj_desc'", TextView.class);
    target.rc_auto = Utils.findRequiredViewAsType(source, R.id.rc_auto, "field 'rc_auto'", AutoPollRecyclerView.class);
    target.rtv_ji = Utils.findRequiredViewAsType(source, R.id.rtv_ji, "field 'rtv_ji'", TextView.class);
    target.web_guize = Utils.findRequiredViewAsType(source, R.id.web_guize, "field 'web_guize'", WebView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is an
    // ImageView, naming the field if not.
    view = Utils.findRequiredView(source, R.id.img_zhizhen, "field 'img_zhizhen' and method 'doubleClickFilter'");
    target.img_zhizhen = Utils.castView(view, R.id.img_zhizhen, "field 'img_zhizhen'", ImageView.class);
    view0 = view;
    // Debounced, so repeated taps in quick succession are dropped before reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // tv_my_prize has no field in the activity, so its class is never checked.
    view = Utils.findRequiredView(source, R.id.tv_my_prize, "method 'doubleClickFilter'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LuckDrawActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_zhuanpan = null;
    target.img_zhizhen = null;
    target.luck_cj_desc = null;
    target.rc_auto = null;
    target.rtv_ji = null;
    target.web_guize = null;
    // Each listener holds target, so removing it stops the views from holding the activity after
    // unbind.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;

    super.unbind();
  }
}
