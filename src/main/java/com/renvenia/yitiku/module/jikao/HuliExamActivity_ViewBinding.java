/*
 * Wires HuliExamActivity to its layout with ButterKnife. The constructor looks up nine views by id
 * and stores them in the activity's fields. It then attaches debouncing click listeners to five
 * more views, and each of those listeners forwards to the activity's doubleClickFilter. Every one
 * of these views must exist under the source view, or construction throws. unbind reverses both
 * steps and may run only once per binding.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;

public class HuliExamActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null as its marker that the bindings were
   * already cleared.
   */
  private HuliExamActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners; the activity is never
   * given references to them.
   */
  private View rlShangView;
  private View rlXiaView;
  private View rtvSubmitView;
  private View imgBangzhuView;
  private View imgJisuanqiView;

  public HuliExamActivity_ViewBinding(HuliExamActivity target) {
    // Searches from the window's decor view, so this must run after the activity has set its
    // content view, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HuliExamActivity_ViewBinding(final HuliExamActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent. The typed variant also fails when the view is not of the given class; for example,
    // rc_dati must be a MaxRecycleview.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.rc_dati = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'rc_dati'", MaxRecycleview.class);
    target.tv_ti_desc = Utils.findRequiredViewAsType(source, R.id.tv_ti_desc, "field 'tv_ti_desc'", TextView.class);
    target.tv_all_time = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tv_all_time'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_jwh = Utils.findRequiredViewAsType(source, R.id.tv_jwh, "field 'tv_jwh'", TextView.class);
    target.huli_exam_count = Utils.findRequiredViewAsType(source, R.id.huli_exam_count, "field 'huli_exam_count'", TextView.class);
    target.huli_exam_doCount = Utils.findRequiredViewAsType(source, R.id.huli_exam_doCount, "field 'huli_exam_doCount'", TextView.class);
    // One scratch variable is reused for each clickable view; only the private field copy survives
    // for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
    rlShangView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables clicks, so a rapid double tap produces one forwarded call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
    rlXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_submit, "method 'doubleClickFilter'");
    rtvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bangzhu, "method 'doubleClickFilter'");
    imgBangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jisuanqi, "method 'doubleClickFilter'");
    imgJisuanqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is cleared before the activity's fields are nulled
    // through it.
    HuliExamActivity target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_answer = null;
    target.rl_right = null;
    target.rc_dati = null;
    target.tv_ti_desc = null;
    target.tv_all_time = null;
    target.tv_time = null;
    target.tv_jwh = null;
    target.huli_exam_count = null;
    target.huli_exam_doCount = null;

    // Removing the listeners means the views no longer hold anonymous listeners that capture the
    // activity.
    rlShangView.setOnClickListener(null);
    rlShangView = null;
    rlXiaView.setOnClickListener(null);
    rlXiaView = null;
    rtvSubmitView.setOnClickListener(null);
    rtvSubmitView = null;
    imgBangzhuView.setOnClickListener(null);
    imgBangzhuView = null;
    imgJisuanqiView.setOnClickListener(null);
    imgJisuanqiView = null;

    // The base binding is cleared last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
