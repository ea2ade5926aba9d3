/*
 * KeFuActivity_ViewBinding finds KeFuActivity's views by id, stores them in its fields, and
 * attaches debounced click listeners to three of them that call doubleClickFilter. It keeps each
 * clickable view in a field so that unbind can detach the listeners and null the activity's
 * references.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.base.R;
import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;

public class KeFuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KeFuActivity target;

  private View view7f08020a;

  private View view7f0805bd;

  private View view7f080234;

  public KeFuActivity_ViewBinding(KeFuActivity target) {
    // With no root given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public KeFuActivity_ViewBinding(final KeFuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // search_plate comes from com.common.base.R, the R imported by this file. The other ids are
    // taken from com.renvenia.yitiku.R, matching the annotations.
    target.teacher_tv_bz = Utils.findRequiredViewAsType(source, R.id.search_plate, "field 'teacher_tv_bz'", TextView.class);
    // findRequiredView throws if the id is missing, and the description string is what appears in
    // that error.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.item_zishen, "field 'iv_ewm' and method 'doubleClickFilter'");
    target.iv_ewm = Utils.castView(view, com.renvenia.yitiku.R.id.item_zishen, "field 'iv_ewm'", ImageView.class);
    // Stored only so that unbind can remove this listener.
    view7f08020a = view;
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
    view7f0805bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // iv_ic_header has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, com.renvenia.yitiku.R.id.iv_ic_header, "method 'doubleClickFilter'");
    view7f080234 = view;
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
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacher_tv_bz = null;
    target.iv_ewm = null;
    target.tv_more = null;
    target.iv_title = null;
    target.tv_jump = null;

    // The listeners are cleared before super.unbind so that the views no longer refer to the
    // activity.
    view7f08020a.setOnClickListener(null);
    view7f08020a = null;
    view7f0805bd.setOnClickListener(null);
    view7f0805bd = null;
    view7f080234.setOnClickListener(null);
    view7f080234 = null;

    super.unbind();
  }
}
