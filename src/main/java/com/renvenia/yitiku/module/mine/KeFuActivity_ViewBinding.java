package com.renvenia.bdyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;

/**
 * Wires KeFuActivity's fields and click listeners to its layout. Every lookup is required and
 * throws if the id is missing.
 */
public class KeFuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KeFuActivity target;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public KeFuActivity_ViewBinding(KeFuActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeFuActivity_ViewBinding(final KeFuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This id comes from com.common.base.R, which is imported here as R. The app's own ids are
    // written fully qualified.
    target.teacher_tv_bz = Utils.findRequiredViewAsType(source, R.id.search_plate, "field 'teacher_tv_bz'", TextView.class);
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.item_zishen, "field 'iv_ewm' and method 'doubleClickFilter'");
    target.iv_ewm = Utils.castView(view, com.renvenia.yitiku.R.id.item_zishen, "field 'iv_ewm'", ImageView.class);
    view2 = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so a double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_more = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.tv_exam_count, "field 'tv_more'", TextView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, com.renvenia.yitiku.R.id.iv_img_three, "field 'iv_title'", ImageView.class);
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.tv_denglu, "field 'tv_jump' and method 'doubleClickFilter'");
    target.tv_jump = Utils.castView(view, com.renvenia.yitiku.R.id.tv_denglu, "field 'tv_jump'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // iv_ic_header has no field. Only its view is kept, in view4, so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.iv_ic_header, "method 'doubleClickFilter'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeFuActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacher_tv_bz = null;
    target.iv_ewm = null;
    target.tv_more = null;
    target.iv_title = null;
    target.tv_jump = null;

    // Listeners are removed so the views stop holding the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;

    super.unbind();
  }
}
