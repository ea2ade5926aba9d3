/*
 * Butter Knife binding for the profile screen. It assigns the avatar and two text fields by id,
 * and wires three views so that a click on each calls the activity's doubleClickFilter through a
 * debouncing listener. It keeps the clicked views so unbind can detach their listeners before
 * nulling every reference. unbind may run only once.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {

  private MyInfoActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners it attached.
   */
  private View rightImage1View;
  private View rl2View;
  private View rl1View;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_header = Utils.findRequiredViewAsType(source, R.id.item_zl_money, "field 'iv_header'", ImageView.class);
    target.rtv_name = Utils.findRequiredViewAsType(source, R.id.rtv_dfk, "field 'rtv_name'", RTextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_phone'", RTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_image1, "method 'doubleClickFilter'");
    rightImage1View = view;
    // DebouncingOnClickListener ignores a click that follows too soon after the last one. The
    // activity's doubleClickFilter then applies its own filtering on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'doubleClickFilter'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // All three views route to the same method, and doClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'doubleClickFilter'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header = null;
    target.rtv_name = null;
    target.rtv_phone = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the unbound activity.
    rightImage1View.setOnClickListener(null);
    rightImage1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl1View.setOnClickListener(null);
    rl1View = null;

    super.unbind();
  }
}
