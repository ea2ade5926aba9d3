/*
 * Binds WrongQuestionsActivity's list and subject-chooser views to its fields and sends clicks on
 * the chooser and the header's right action to doubleClickFilter, matching that method's @OnClick
 * ids. The two clickable views are held so unbind can detach their listeners before the base
 * binding is unbound.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class WrongQuestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WrongQuestionsActivity target;

  private View rtvChooseView;

  /**
   * Holds the tv_right_header view, which has no field in the activity, only the click binding.
   */
  private View tvMinePhoneView;

  public WrongQuestionsActivity_ViewBinding(WrongQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WrongQuestionsActivity_ViewBinding(WrongQuestionsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_choose, "field 'rtv_choose' and method 'doubleClickFilter'");
    target.rtv_choose = Utils.castView(view, R.id.rtv_choose, "field 'rtv_choose'", RTextView.class);
    rtvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The lookup message names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_right_header, "method 'doubleClickFilter'");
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
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.rtv_choose = null;

    rtvChooseView.setOnClickListener(null);
    rtvChooseView = null;
    tvMinePhoneView.setOnClickListener(null);
    tvMinePhoneView = null;

    super.unbind();
  }
}
