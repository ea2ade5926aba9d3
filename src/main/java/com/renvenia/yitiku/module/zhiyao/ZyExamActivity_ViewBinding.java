/*
 * Binds ZyExamActivity's views. Ten ids are looked up under the root and stored, with their types
 * checked, into the activity's fields. Four more ids get debounced click listeners that forward to
 * the activity's doubleClickFilter. The clickable views are kept in this object's own fields only
 * so unbind can detach their listeners. unbind reverses both steps and then hands over to
 * BaseActivity_ViewBinding's unbind.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;

public class ZyExamActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that has been released.
   */
  private ZyExamActivity target;

  private View viewRlShang;

  private View viewRlXia;

  private View viewRtvSubmit;

  private View viewRlReturn;

  public ZyExamActivity_ViewBinding(ZyExamActivity target) {
    // The decor view as root lets lookups cover the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZyExamActivity_ViewBinding(final ZyExamActivity target, View source) {
    // Java requires the super call first; BaseActivity_ViewBinding receives the same target and
    // source as this class.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType also casts. A missing view, or one of another class under this id,
    // raises an error naming the field at bind time rather than failing later in the activity.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    // rc_dati is bound as MaxRecycleview, so the layout must use that widget class for this id,
    // not a plain RecyclerView.
    target.rc_dati = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'rc_dati'", MaxRecycleview.class);
    target.rc_choose_answer = Utils.findRequiredViewAsType(source, R.id.rc_choose_answer, "field 'rc_choose_answer'", RecyclerView.class);
    target.tv_ti_desc = Utils.findRequiredViewAsType(source, R.id.tv_ti_desc, "field 'tv_ti_desc'", TextView.class);
    target.whiteOrangeProgress = Utils.findRequiredViewAsType(source, R.id.whiteOrangeProgress, "field 'whiteOrangeProgress'", ProgressBar.class);
    target.tv_loading_1 = Utils.findRequiredViewAsType(source, R.id.tv_loading_1, "field 'tv_loading_1'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", TextView.class);
    target.tv_exam_title1 = Utils.findRequiredViewAsType(source, R.id.tv_exam_title1, "field 'tv_exam_title1'", TextView.class);
    // These four ids have no field in the activity; each view is held here only so its listener
    // can be unhooked later.
    view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
    viewRlShang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
    viewRlXia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_submit, "method 'doubleClickFilter'");
    viewRtvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return, "method 'doubleClickFilter'");
    viewRlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable after this.target is cleared, so its fields can
    // still be nulled below.
    ZyExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity no longer holds its views; any later use of these fields in
    // ZyExamActivity would throw NullPointerException.
    target.rc_answer = null;
    target.rl_right = null;
    target.rc_dati = null;
    target.rc_choose_answer = null;
    target.tv_ti_desc = null;
    target.whiteOrangeProgress = null;
    target.tv_loading_1 = null;
    target.tv_time = null;
    target.tv_exam_title = null;
    target.tv_exam_title1 = null;

    viewRlShang.setOnClickListener(null);
    viewRlShang = null;
    viewRlXia.setOnClickListener(null);
    viewRlXia = null;
    viewRtvSubmit.setOnClickListener(null);
    viewRtvSubmit = null;
    viewRlReturn.setOnClickListener(null);
    viewRlReturn = null;

    // The base class unbinds last, after this class's own references are gone.
    super.unbind();
  }
}
