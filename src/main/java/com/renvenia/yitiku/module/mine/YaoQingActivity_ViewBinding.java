package com.renvenia.bdyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.R;

/**
 * Butter Knife binding: views and click listeners are attached in the constructor and released in
 * unbind.
 */
public class YaoQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YaoQingActivity target;

  private View igJfdhView;

  private View rtvNameView;

  public YaoQingActivity_ViewBinding(YaoQingActivity target) {
    // With no source view given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public YaoQingActivity_ViewBinding(final YaoQingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws if the layout lacks the id or the view has the wrong type, so
    // layout and ids must stay in step.
    target.yq_img = Utils.findRequiredViewAsType(source, R.id.view12, "field 'yq_img'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_gufen_count, "field 'tv_one'", TextView.class);
    target.tv_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tv_shengyu'", TextView.class);
    target.yq_title = Utils.findRequiredViewAsType(source, R.id.view3, "field 'yq_title'", TextView.class);
    target.yq_type = Utils.findRequiredViewAsType(source, R.id.view7, "field 'yq_type'", TextView.class);
    // Must use the same R class as the @BindView on rc_header.
    target.rc_header = Utils.findRequiredViewAsType(source, com.common.base.R.id.progress_horizontal, "field 'rc_header'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ig_jfdh, "method 'doubleClickFilter'");
    igJfdhView = view;
    // The debouncing listener drops a click that comes while an earlier one is still pending, so a
    // fast double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_name, "method 'doubleClickFilter'");
    rtvNameView = view;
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
    // unbind may run only once; a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.yq_img = null;
    target.tv_one = null;
    target.tv_shengyu = null;
    target.yq_title = null;
    target.yq_type = null;
    target.rc_header = null;

    // Listeners are removed so the views no longer hold the activity through them.
    igJfdhView.setOnClickListener(null);
    igJfdhView = null;
    rtvNameView.setOnClickListener(null);
    rtvNameView = null;

    super.unbind();
  }
}
