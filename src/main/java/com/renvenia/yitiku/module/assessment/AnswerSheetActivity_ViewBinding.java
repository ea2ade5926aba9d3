/*
 * Binds AnswerSheetActivity's annotated fields to views in its layout and wires the close and
 * estimate buttons to its doubleClickFilter. The constructor looks up each required view by id and
 * fails with a message naming the field or method if the view is missing. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind may run only once: it clears
 * the activity's fields and listeners, then lets the base binding release its own.
 */
package com.renvenia.yitiku.module.assessment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class AnswerSheetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnswerSheetActivity target;

  private View view7f0804e2;

  private View view7f080449;

  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target) {
    // With no explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerSheetActivity_ViewBinding(final AnswerSheetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", MaxRecycleview.class);
    target.viewbar = Utils.findRequiredView(source, R.id.viewbar, "field 'viewbar'");
    target.rtv_one = Utils.findRequiredViewAsType(source, R.id.rtv_one, "field 'rtv_one'", RTextView.class);
    target.rtv_two = Utils.findRequiredViewAsType(source, R.id.rtv_two, "field 'rtv_two'", RTextView.class);
    target.rtv_ygf = Utils.findRequiredViewAsType(source, R.id.rtv_ygf, "field 'rtv_ygf'", RTextView.class);
    target.rtv_wgf = Utils.findRequiredViewAsType(source, R.id.rtv_wgf, "field 'rtv_wgf'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_gufen, "method 'doubleClickFilter'");
    view7f0804e2 = view;
    // DebouncingOnClickListener ignores further taps until the current click has been dispatched,
    // so a double tap does not open the estimate dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
    view7f080449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled; a second
    // call finds null and throws.
    AnswerSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_answer = null;
    target.viewbar = null;
    target.rtv_one = null;
    target.rtv_two = null;
    target.rtv_ygf = null;
    target.rtv_wgf = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    view7f0804e2.setOnClickListener(null);
    view7f0804e2 = null;
    view7f080449.setOnClickListener(null);
    view7f080449 = null;

    super.unbind();
  }
}
