package com.renvenia.bdyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;

/**
 * Binds five image views. Each one is both a field on the activity and a click target routed to
 * doubleClickFilter.
 */
public class WelfareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WelfareActivity target;

  private View usePaddingTopView;

  private View vBottomView;

  private View vFlipperView;

  private View vLineView;

  private View vTopView;

  public WelfareActivity_ViewBinding(WelfareActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This R is com.common.base.R; the other four ids use the app's R, matching the ids on
    // WelfareActivity's fields.
    view = Utils.findRequiredView(source, R.id.use_padding_top, "field 'wl_img1' and method 'doubleClickFilter'");
    // castView throws if the view found for this id is not an ImageView.
    target.wl_img1 = Utils.castView(view, R.id.use_padding_top, "field 'wl_img1'", ImageView.class);
    // Kept so unbind can remove the listener; the activity's field is cleared separately.
    usePaddingTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_bottom, "field 'wl_img2' and method 'doubleClickFilter'");
    target.wl_img2 = Utils.castView(view, com.renvenia.yitiku.R.id.v_bottom, "field 'wl_img2'", ImageView.class);
    vBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_flipper, "field 'wl_img3' and method 'doubleClickFilter'");
    target.wl_img3 = Utils.castView(view, com.renvenia.yitiku.R.id.v_flipper, "field 'wl_img3'", ImageView.class);
    vFlipperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_line, "field 'wl_img4' and method 'doubleClickFilter'");
    target.wl_img4 = Utils.castView(view, com.renvenia.yitiku.R.id.v_line, "field 'wl_img4'", ImageView.class);
    vLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.v_top, "field 'wl_img5' and method 'doubleClickFilter'");
    target.wl_img5 = Utils.castView(view, com.renvenia.yitiku.R.id.v_top, "field 'wl_img5'", ImageView.class);
    vTopView = view;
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
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wl_img1 = null;
    target.wl_img2 = null;
    target.wl_img3 = null;
    target.wl_img4 = null;
    target.wl_img5 = null;

    // Listeners are removed before the references are nulled, so the views stop holding the
    // activity through them.
    usePaddingTopView.setOnClickListener(null);
    usePaddingTopView = null;
    vBottomView.setOnClickListener(null);
    vBottomView = null;
    vFlipperView.setOnClickListener(null);
    vFlipperView = null;
    vLineView.setOnClickListener(null);
    vLineView = null;
    vTopView.setOnClickListener(null);
    vTopView = null;

    // Base class bindings are released after this class's own.
    super.unbind();
  }
}
