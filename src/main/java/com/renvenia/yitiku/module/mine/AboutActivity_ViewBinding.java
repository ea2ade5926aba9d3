/*
 * Connects AboutActivity to its layout. The constructor looks up iv_ad and web_about and attaches
 * debounced click listeners to the three rows, each forwarding to doubleClickFilter. It keeps
 * those row views so that unbind can detach the listeners and clear the activity's fields. unbind
 * may run only once per binding.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View view2131231830;

  private View view2131231781;

  private View view2131231378;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Without a source view, the activity's window decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout missing any of these ids fails at bind time.
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.web_about = Utils.findRequiredViewAsType(source, R.id.web_about, "field 'web_about'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'doubleClickFilter'");
    view2131231830 = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // reaches doubleClickFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_code, "method 'doubleClickFilter'");
    view2131231781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mini_code, "method 'doubleClickFilter'");
    view2131231378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ad = null;
    target.web_about = null;

    view2131231830.setOnClickListener(null);
    view2131231830 = null;
    view2131231781.setOnClickListener(null);
    view2131231781 = null;
    view2131231378.setOnClickListener(null);
    view2131231378 = null;

    super.unbind();
  }
}
