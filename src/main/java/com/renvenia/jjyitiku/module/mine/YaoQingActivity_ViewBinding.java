/*
 * Connects YaoQingActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each required view by id and stores it in the activity's field. It then
 * attaches debouncing click listeners to the two buttons that forward to doubleClickFilter. unbind
 * reverses all of this and can run only once.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

public class YaoQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YaoQingActivity target;

  /**
   * Kept so unbind can detach the listener from this view.
   */
  private View view2131231039;

  private View view2131231884;

  public YaoQingActivity_ViewBinding(YaoQingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YaoQingActivity_ViewBinding(final YaoQingActivity target, View source) {
    // Lets the base binding attach its own views before this class adds the screen's fields.
    super(target, source);

    this.target = target;

    View view;
    target.yq_img = Utils.findRequiredViewAsType(source, R.id.view12, "field 'yq_img'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_gufen_count, "field 'tv_one'", TextView.class);
    target.tv_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tv_shengyu'", TextView.class);
    target.yq_title = Utils.findRequiredViewAsType(source, R.id.view3, "field 'yq_title'", TextView.class);
    target.yq_type = Utils.findRequiredViewAsType(source, R.id.view7, "field 'yq_type'", TextView.class);
    target.rc_header = Utils.findRequiredViewAsType(source, com.common.base.R.id.progress_horizontal, "field 'rc_header'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ig_jfdh, "method 'doubleClickFilter'");
    view2131231039 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_name, "method 'doubleClickFilter'");
    view2131231884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YaoQingActivity target = this.target;
    // A second unbind fails loudly instead of silently touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call takes the exception path above.
    this.target = null;

    target.yq_img = null;
    target.tv_one = null;
    target.tv_shengyu = null;
    target.yq_title = null;
    target.yq_type = null;
    target.rc_header = null;

    // Detaching the listeners drops their references to the activity.
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231884.setOnClickListener(null);
    view2131231884 = null;

    super.unbind();
  }
}
