/*
 * Connects AboutActivity's two view fields and three click targets to the inflated layout, and
 * undoes all of it in unbind. Each click target gets a DebouncingOnClickListener that forwards to
 * doubleClickFilter, and the views are kept in fields so unbind can detach those listeners.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View rtvEmptyView;

  private View rlYatiTopView;

  private View liJtslView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The one-argument form searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time instead of surfacing later as a null.
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.item_total_answer_img, "field 'iv_ad'", ImageView.class);
    target.web_about = Utils.findRequiredViewAsType(source, R.id.tv_wydy_name, "field 'web_about'", WebView.class);
    View view;
    // The description string is only used in the error message when the view is not found.
    view = Utils.findRequiredView(source, R.id.rtv_empty, "method 'doubleClickFilter'");
    rtvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yati_top, "method 'doubleClickFilter'");
    rlYatiTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jtsl, "method 'doubleClickFilter'");
    liJtslView = view;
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
    // A second unbind is rejected; the target reference is cleared first so this object stops
    // holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ad = null;
    target.web_about = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    rtvEmptyView.setOnClickListener(null);
    rtvEmptyView = null;
    rlYatiTopView.setOnClickListener(null);
    rlYatiTopView = null;
    liJtslView.setOnClickListener(null);
    liJtslView = null;

    super.unbind();
  }
}
