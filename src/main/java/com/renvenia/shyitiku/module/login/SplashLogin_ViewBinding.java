/*
 * Binds `SplashLogin` to its layout. The constructor looks up the checkbox and text view, stores
 * them in the activity's fields, and attaches debouncing click listeners to five views, each of
 * which forwards to `doubleClickFilter`. Each clickable view is kept so that `unbind` can detach
 * its listener. `unbind` then clears the fields and works only once.
 */
package com.renvenia.shyitiku.module.login;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class SplashLogin_ViewBinding extends BaseActivity_ViewBinding {
  private SplashLogin target;

  private View viewLayoutTop;

  private View viewTvShunxu;

  private View viewIvMyHead;

  private View viewVideoPlayButton;

  private View viewTagUnhandledKeyEventManager;

  /**
   * Uses the window's decor view as the root for every view lookup.
   */
  public SplashLogin_ViewBinding(SplashLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashLogin_ViewBinding(final SplashLogin target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout; the quoted text names the
    // field in that error.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cb_box'", CheckBox.class);
    // One lookup serves both the `tv_yijian_loign` field and its click handler.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_shunxu, "field 'tv_yijian_loign' and method 'doubleClickFilter'");
    target.tv_yijian_loign = Utils.castView(view, com.renvenia.yitiku.R.id.tv_shunxu, "field 'tv_yijian_loign'", RTextView.class);
    viewTvShunxu = view;
    // `DebouncingOnClickListener` ignores a click that comes while an earlier click is still being
    // handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.layout_top, "method 'doubleClickFilter'");
    viewLayoutTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.video_play_button, "method 'doubleClickFilter'");
    viewVideoPlayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.iv_my_head, "method 'doubleClickFilter'");
    viewIvMyHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, butterknife.R.id.tag_unhandled_key_event_manager, "method 'doubleClickFilter'");
    viewTagUnhandledKeyEventManager = view;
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
    // A second call throws, because `target` was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_box = null;
    target.tv_yijian_loign = null;

    // Clearing each listener removes the views' references back to the activity before the fields
    // are set to null.
    viewTvShunxu.setOnClickListener(null);
    viewTvShunxu = null;
    viewLayoutTop.setOnClickListener(null);
    viewLayoutTop = null;
    viewVideoPlayButton.setOnClickListener(null);
    viewVideoPlayButton = null;
    viewIvMyHead.setOnClickListener(null);
    viewIvMyHead = null;
    viewTagUnhandledKeyEventManager.setOnClickListener(null);
    viewTagUnhandledKeyEventManager = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
