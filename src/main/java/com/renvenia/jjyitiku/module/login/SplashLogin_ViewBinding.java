/*
 * Connects SplashLogin to its layout. The constructor looks up the required views, fills the
 * cb_box and tv_yijian_loign fields, and gives five views a debouncing click listener that
 * forwards to doubleClickFilter. Each clicked view is kept in a field so unbind can remove its
 * listener and clear the target's fields.
 */
package com.renvenia.jjyitiku.module.login;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;

public class SplashLogin_ViewBinding extends BaseActivity_ViewBinding {
  private SplashLogin target;

  private View view2131231307;

  private View view2131231350;

  private View view2131232050;

  private View view2131232370;

  private View view2131232474;

  public SplashLogin_ViewBinding(SplashLogin target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashLogin_ViewBinding(final SplashLogin target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has another type;
    // the quoted text names the field in the message.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cb_box'", CheckBox.class);
    // tv_shunxu is found once and used both as the tv_yijian_loign field and as a click source.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_shunxu, "field 'tv_yijian_loign' and method 'doubleClickFilter'");
    target.tv_yijian_loign = Utils.castView(view, com.renvenia.yitiku.R.id.tv_shunxu, "field 'tv_yijian_loign'", RTextView.class);
    view2131232474 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched. All five listeners pass the clicked view to doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.layout_top, "method 'doubleClickFilter'");
    view2131232050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.video_play_button, "method 'doubleClickFilter'");
    view2131232370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.iv_my_head, "method 'doubleClickFilter'");
    view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, butterknife.R.id.tag_unhandled_key_event_manager, "method 'doubleClickFilter'");
    view2131231350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashLogin target = this.target;
    // target doubles as the bound flag. It is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_box = null;
    target.tv_yijian_loign = null;

    // Removing each listener drops the reference it holds to target. super.unbind then clears the
    // base class bindings last.
    view2131232474.setOnClickListener(null);
    view2131232474 = null;
    view2131232050.setOnClickListener(null);
    view2131232050 = null;
    view2131232370.setOnClickListener(null);
    view2131232370 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;
    view2131231350.setOnClickListener(null);
    view2131231350 = null;

    super.unbind();
  }
}
