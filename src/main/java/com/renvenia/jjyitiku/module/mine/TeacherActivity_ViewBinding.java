/*
 * Binds TeacherActivity's six display views into its fields. It attaches a debouncing listener to
 * two text views, and each listener forwards the click to doubleClickFilter. unbind reverses this
 * once: it clears the fields, the listeners and the kept click views before the base binding
 * releases its own.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class TeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherActivity target;

  private View tvDsDesc1ClickView;
  private View tvDsDesc2ClickView;

  public TeacherActivity_ViewBinding(TeacherActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
    // The base class binds first, so its views exist before these lookups run.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.img_bj = Utils.findRequiredViewAsType(source, R.id.ig_jifen_count, "field 'img_bj'", ImageView.class);
    target.teacher_tv_bz = Utils.findRequiredViewAsType(source, com.common.base.R.id.search_plate, "field 'teacher_tv_bz'", TextView.class);
    target.img_one = Utils.findRequiredViewAsType(source, R.id.imageselector_activity_layout, "field 'img_one'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'img_two'", ImageView.class);
    target.img_header_one = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'img_header_one'", ImageView.class);
    target.img_header_two = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'img_header_two'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ds_desc1, "method 'doubleClickFilter'");
    tvDsDesc1ClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ds_desc2, "method 'doubleClickFilter'");
    tvDsDesc2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bj = null;
    target.teacher_tv_bz = null;
    target.img_one = null;
    target.img_two = null;
    target.img_header_one = null;
    target.img_header_two = null;

    // Detaching the listeners drops the views' hold on the activity through the anonymous
    // listeners.
    tvDsDesc1ClickView.setOnClickListener(null);
    tvDsDesc1ClickView = null;
    tvDsDesc2ClickView.setOnClickListener(null);
    tvDsDesc2ClickView = null;

    super.unbind();
  }
}
