/*
 * Connects ScreenActivity to its layout. It looks up three views and stores them in the activity's
 * fields. It then attaches debouncing click listeners to four views, and each listener forwards
 * the click to doubleClickFilter. The listener views are kept in fields so that unbind can detach
 * them and drop every reference, after which the instance cannot be unbound again.
 */
package com.renvenia.yitiku.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;

public class ScreenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScreenActivity target;

  private View liWxView;
  private View liPyqView;
  private View liSaveView;
  private View imgBackView;

  public ScreenActivity_ViewBinding(ScreenActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.img_screen = Utils.findRequiredViewAsType(source, R.id.img_screen, "field 'img_screen'", ImageView.class);
    target.img_small = Utils.findRequiredViewAsType(source, R.id.img_small, "field 'img_small'", ImageView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.li_wx, "method 'doubleClickFilter'");
    liWxView = view;
    // A debouncing listener drops repeated taps that arrive in quick succession, so one tap does
    // not trigger a share or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_pyq, "method 'doubleClickFilter'");
    liPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_save, "method 'doubleClickFilter'");
    liSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'doubleClickFilter'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScreenActivity target = this.target;
    // Calling unbind a second time finds target already null and fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_screen = null;
    target.img_small = null;
    target.rl_img = null;

    // Removing the listeners stops them holding the activity through target once it is gone.
    liWxView.setOnClickListener(null);
    liWxView = null;
    liPyqView.setOnClickListener(null);
    liPyqView = null;
    liSaveView.setOnClickListener(null);
    liSaveView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // The superclass clears its own bindings last, after this class's fields are released.
    super.unbind();
  }
}
