/*
 * Connects AboutActivity to its layout. The constructor looks up the banner ImageView and the
 * WebView and stores them in the activity's fields. It also gives each of the three clickable
 * views a DebouncingOnClickListener that calls doubleClickFilter. The clickable views are kept in
 * fields so unbind can remove their listeners and drop all references; after that the instance
 * cannot be used again.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View rtvEmptyView;

  private View rlYatiTopView;

  private View liJtslView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the string
    // names the field in that error.
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.item_total_answer_img, "field 'iv_ad'", ImageView.class);
    target.web_about = Utils.findRequiredViewAsType(source, R.id.tv_wydy_name, "field 'web_about'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_empty, "method 'doubleClickFilter'");
    rtvEmptyView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a fast double tap calls doubleClickFilter once.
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
    // target is cleared just below, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ad = null;
    target.web_about = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    rtvEmptyView.setOnClickListener(null);
    rtvEmptyView = null;
    rlYatiTopView.setOnClickListener(null);
    rlYatiTopView = null;
    liJtslView.setOnClickListener(null);
    liJtslView = null;

    super.unbind();
  }
}
