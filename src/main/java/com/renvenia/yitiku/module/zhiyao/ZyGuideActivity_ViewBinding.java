/*
 * Binds the views of a ZyGuideActivity layout to the activity's fields and routes clicks on three
 * of them to its doubleClickFilter method, then undoes all of this in unbind. The constructor
 * looks up each id under the source view, casts it where a typed field needs it, and stores it on
 * the target. The three clickable views are also kept here, so unbind can still detach their
 * listeners after the target's fields are cleared. The base binding is built first and torn down
 * last, and unbind may run only once.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;

public class ZyGuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ZyGuideActivity target;

  /**
   * Keeps the view that carries rtv_1's listener, since unbind nulls target.rtv_1 before removing
   * listeners.
   */
  private View rtv1ClickedView;

  private View rtv2ClickedView;

  private View tvReadClickedView;

  public ZyGuideActivity_ViewBinding(ZyGuideActivity target) {
    // Without an explicit source, ids are searched under the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZyGuideActivity_ViewBinding(final ZyGuideActivity target, View source) {
    // Base-class fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.zy_webview = Utils.findRequiredViewAsType(source, R.id.zy_webview, "field 'zy_webview'", WebView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    // One lookup serves both the typed field and the click listener, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.rtv_1, "field 'rtv_1' and method 'doubleClickFilter'");
    target.rtv_1 = Utils.castView(view, R.id.rtv_1, "field 'rtv_1'", RTextView.class);
    rtv1ClickedView = view;
    // ButterKnife's debouncing listener drops clicks that come in rapid succession, so one tap
    // yields one doubleClickFilter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_2, "field 'rtv_2' and method 'doubleClickFilter'");
    target.rtv_2 = Utils.castView(view, R.id.rtv_2, "field 'rtv_2'", RTextView.class);
    rtv2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'doubleClickFilter'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.whiteOrangeProgress = Utils.findRequiredViewAsType(source, R.id.whiteOrangeProgress, "field 'whiteOrangeProgress'", ProgressBar.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    target.tv_loading_0 = Utils.findRequiredViewAsType(source, R.id.tv_loading_0, "field 'tv_loading_0'", TextView.class);
    target.tv_loading_1 = Utils.findRequiredViewAsType(source, R.id.tv_loading_1, "field 'tv_loading_1'", TextView.class);
  }

  @Override
  public void unbind() {
    ZyGuideActivity target = this.target;
    // A second unbind call fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zy_webview = null;
    target.view_1 = null;
    target.view_2 = null;
    target.rtv_1 = null;
    target.rtv_2 = null;
    target.tv_read = null;
    target.whiteOrangeProgress = null;
    target.tv_loading = null;
    target.tv_loading_0 = null;
    target.tv_loading_1 = null;

    // Listeners are removed through the saved views because the target fields were already set to
    // null above.
    rtv1ClickedView.setOnClickListener(null);
    rtv1ClickedView = null;
    rtv2ClickedView.setOnClickListener(null);
    rtv2ClickedView = null;
    tvReadClickedView.setOnClickListener(null);
    tvReadClickedView = null;

    // The base binding is released last, in reverse order of the constructor.
    super.unbind();
  }
}
