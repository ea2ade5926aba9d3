/*
 * Binds WrongQuestionsActivity's list and subject chooser fields and sends clicks on the chooser
 * and on tv_mine_phone to the activity's doubleClickFilter. unbind clears all of them.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class WrongQuestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WrongQuestionsActivity target;

  private View rlRightClickView;

  /**
   * tv_mine_phone gets a listener but no field, so this reference is the only way unbind can reach
   * it.
   */
  private View tvMinePhoneView;

  public WrongQuestionsActivity_ViewBinding(WrongQuestionsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WrongQuestionsActivity_ViewBinding(final WrongQuestionsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_child_course_progress, "field 'rc_view'", RecyclerView.class);
    // One lookup both fills rtv_choose and carries the click listener, so its description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rtv_choose' and method 'doubleClickFilter'");
    target.rtv_choose = Utils.castView(view, R.id.rl_right, "field 'rtv_choose'", RTextView.class);
    rlRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_phone, "method 'doubleClickFilter'");
    tvMinePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WrongQuestionsActivity target = this.target;
    // Unbinding twice fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.rtv_choose = null;

    rlRightClickView.setOnClickListener(null);
    rlRightClickView = null;
    tvMinePhoneView.setOnClickListener(null);
    tvMinePhoneView = null;

    // The base binding is released after this class's own fields and listeners.
    super.unbind();
  }
}
