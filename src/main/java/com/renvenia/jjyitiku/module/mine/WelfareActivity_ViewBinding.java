/*
 * Binds WelfareActivity's five banner images. Each one is looked up once in the source view, cast
 * into its field, kept here and given a debouncing listener that forwards clicks to
 * doubleClickFilter. unbind clears the activity's fields, removes the five listeners and drops the
 * kept views, then lets BaseActivity_ViewBinding release its part. It may run only once.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;

public class WelfareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private WelfareActivity target;

  /**
   * Kept only so unbind can remove their listeners.
   */
  private View wlImg1ClickView;
  private View wlImg2ClickView;
  private View wlImg3ClickView;
  private View wlImg4ClickView;
  private View wlImg5ClickView;

  public WelfareActivity_ViewBinding(WelfareActivity target) {
    // Uses the decor view as the search root, so the ids must exist in the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // use_padding_top resolves against com.common.base.R, while the other four ids use the app's
    // R. findRequiredView throws IllegalStateException citing the field and method if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.use_padding_top, "field 'wl_img1' and method 'doubleClickFilter'");
    // castView throws if the found view is not an ImageView.
    target.wl_img1 = Utils.castView(view, R.id.use_padding_top, "field 'wl_img1'", ImageView.class);
    wlImg1ClickView = view;
    // The listener ignores follow-up clicks until the main thread re-enables it, so fast repeated
    // taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_bottom, "field 'wl_img2' and method 'doubleClickFilter'");
    target.wl_img2 = Utils.castView(view, com.renvenia.yitiku.R.id.v_bottom, "field 'wl_img2'", ImageView.class);
    wlImg2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_flipper, "field 'wl_img3' and method 'doubleClickFilter'");
    target.wl_img3 = Utils.castView(view, com.renvenia.yitiku.R.id.v_flipper, "field 'wl_img3'", ImageView.class);
    wlImg3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_line, "field 'wl_img4' and method 'doubleClickFilter'");
    target.wl_img4 = Utils.castView(view, com.renvenia.yitiku.R.id.v_line, "field 'wl_img4'", ImageView.class);
    wlImg4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_top, "field 'wl_img5' and method 'doubleClickFilter'");
    target.wl_img5 = Utils.castView(view, com.renvenia.yitiku.R.id.v_top, "field 'wl_img5'", ImageView.class);
    wlImg5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelfareActivity target = this.target;
    // Guards against a second call; the binding cannot be reused after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wl_img1 = null;
    target.wl_img2 = null;
    target.wl_img3 = null;
    target.wl_img4 = null;
    target.wl_img5 = null;

    // Removing listeners stops the views from holding the activity through the anonymous
    // listeners.
    wlImg1ClickView.setOnClickListener(null);
    wlImg1ClickView = null;
    wlImg2ClickView.setOnClickListener(null);
    wlImg2ClickView = null;
    wlImg3ClickView.setOnClickListener(null);
    wlImg3ClickView = null;
    wlImg4ClickView.setOnClickListener(null);
    wlImg4ClickView = null;
    wlImg5ClickView.setOnClickListener(null);
    wlImg5ClickView = null;

    super.unbind();
  }
}
