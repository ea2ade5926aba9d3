/*
 * Wires ShuiLiExamActivity to its layout with ButterKnife. Seven views are looked up by id and
 * written into the activity's fields, including a CheckBox and a title TextView. Five more views
 * get debouncing click listeners that each call the activity's doubleClickFilter. Every id must be
 * present under the source view or construction throws, and unbind clears fields and listeners
 * once, throwing on a repeat call.
 */
package com.renvenia.yitiku.module.jikao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.MaxRecycleview;

public class ShuiLiExamActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards, which unbind checks to reject a second call.
   */
  private ShuiLiExamActivity target;

  /**
   * The clickable views are stored only so their listeners can be detached; the activity does not
   * get these references.
   */
  private View rlShangView;
  private View rlXiaView;
  private View rtvSubmitView;
  private View rlStatusClickView;
  private View imgJisuanqiView;

  public ShuiLiExamActivity_ViewBinding(ShuiLiExamActivity target) {
    // Searches from the window's decor view, so this requires the activity's content view to be in
    // place already.
    this(target, target.getWindow().getDecorView());
  }

  public ShuiLiExamActivity_ViewBinding(final ShuiLiExamActivity target, View source) {
    super(target, source);

    this.target = target;

    // The typed lookup fails if the view is missing or of another class; for example, cb_box must
    // be a CheckBox and rc_dati a MaxRecycleview.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.rc_dati = Utils.findRequiredViewAsType(source, R.id.rc_dati, "field 'rc_dati'", MaxRecycleview.class);
    target.tv_ti_desc = Utils.findRequiredViewAsType(source, R.id.tv_ti_desc, "field 'tv_ti_desc'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    target.tv_exam_center_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_center_title, "field 'tv_exam_center_title'", TextView.class);
    // One local variable is reused for all five clickable views; the matching private field keeps
    // each one.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
    rlShangView = view;
    // Debouncing drops clicks on any debounced view until the main thread re-enables them, so one
    // rapid double tap yields one doubleClickFilter call.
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
    view = Utils.findRequiredView(source, R.id.rl_status_click, "method 'doubleClickFilter'");
    rlStatusClickView = view;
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
    // Kept in a local because this.target is nulled before the activity's fields are cleared
    // through it.
    ShuiLiExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's hold on views from this layout.
    target.rc_answer = null;
    target.rl_right = null;
    target.rc_dati = null;
    target.tv_ti_desc = null;
    target.tv_time = null;
    target.cb_box = null;
    target.tv_exam_center_title = null;

    // Each listener is removed before its reference is dropped, so the views no longer capture the
    // activity.
    rlShangView.setOnClickListener(null);
    rlShangView = null;
    rlXiaView.setOnClickListener(null);
    rlXiaView = null;
    rtvSubmitView.setOnClickListener(null);
    rtvSubmitView = null;
    rlStatusClickView.setOnClickListener(null);
    rlStatusClickView = null;
    imgJisuanqiView.setOnClickListener(null);
    imgJisuanqiView = null;

    // The base binding is cleared last.
    super.unbind();
  }
}
