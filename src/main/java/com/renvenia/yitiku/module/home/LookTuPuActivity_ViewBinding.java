/*
 * Connects the views of LookTuPuActivity's layout to its fields by id and wires its two switch
 * buttons, then undoes all of it in unbind. Each required lookup throws when the id is missing or
 * the view has the wrong type. Both buttons get debounced listeners that forward to
 * doubleClickFilter.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.gyso.treeview.GysoTreeView;

public class LookTuPuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LookTuPuActivity target;

  private View rtvLeftClickView;
  private View rtvRightClickView;

  /**
   * Uses the window's decor view as the root for all lookups, so it must be called after the
   * activity's content view is set.
   */
  public LookTuPuActivity_ViewBinding(LookTuPuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookTuPuActivity_ViewBinding(final LookTuPuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.base_tree_view = Utils.findRequiredViewAsType(source, R.id.base_tree_view, "field 'base_tree_view'", GysoTreeView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_left, "field 'rtv_left' and method 'doubleClickFilter'");
    target.rtv_left = Utils.castView(view, R.id.rtv_left, "field 'rtv_left'", RTextView.class);
    // The clicked view is kept so that unbind can remove its listener.
    rtvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_right, "field 'rtv_right' and method 'doubleClickFilter'");
    target.rtv_right = Utils.castView(view, R.id.rtv_right, "field 'rtv_right'", RTextView.class);
    rtvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.rc_animal = Utils.findRequiredViewAsType(source, R.id.rc_animal, "field 'rc_animal'", RecyclerView.class);
    target.li_right = Utils.findRequiredViewAsType(source, R.id.li_right, "field 'li_right'", LinearLayout.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LookTuPuActivity target = this.target;
    // Clearing target here is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.base_tree_view = null;
    target.left_layout = null;
    target.rtv_left = null;
    target.rtv_right = null;
    target.rc_animal = null;
    target.li_right = null;
    target.tv_right_title = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the released activity.
    rtvLeftClickView.setOnClickListener(null);
    rtvLeftClickView = null;
    rtvRightClickView.setOnClickListener(null);
    rtvRightClickView = null;

    super.unbind();
  }
}
