package com.renvenia.bdyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

/**
 * Binds the six image and text fields and routes taps on the two save labels to doubleClickFilter.
 */
public class TeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherActivity target;

  private View tvDsDesc1View;

  private View tvDsDesc2View;

  public TeacherActivity_ViewBinding(TeacherActivity target) {
    // Uses the decor view as the root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. teacher_tv_bz uses the
    // common base module's R, not the app's.
    target.img_bj = Utils.findRequiredViewAsType(source, R.id.ig_jifen_count, "field 'img_bj'", ImageView.class);
    target.teacher_tv_bz = Utils.findRequiredViewAsType(source, com.common.base.R.id.search_plate, "field 'teacher_tv_bz'", TextView.class);
    target.img_one = Utils.findRequiredViewAsType(source, R.id.imageselector_activity_layout, "field 'img_one'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'img_two'", ImageView.class);
    target.img_header_one = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'img_header_one'", ImageView.class);
    target.img_header_two = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'img_header_two'", ImageView.class);
    View view;
    // The save labels have no activity field; these references exist only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.tv_ds_desc1, "method 'doubleClickFilter'");
    tvDsDesc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ds_desc2, "method 'doubleClickFilter'");
    tvDsDesc2View = view;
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
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bj = null;
    target.teacher_tv_bz = null;
    target.img_one = null;
    target.img_two = null;
    target.img_header_one = null;
    target.img_header_two = null;

    // Listeners are cleared before the references are dropped, and the base class unbinds last.
    tvDsDesc1View.setOnClickListener(null);
    tvDsDesc1View = null;
    tvDsDesc2View.setOnClickListener(null);
    tvDsDesc2View = null;

    super.unbind();
  }
}
