/*
 * Binds QianTiActivity's annotated view fields from a root view and wires the two clickable views
 * to its doubleClickFilter. Each click listener is a DebouncingOnClickListener, so rapid repeat
 * taps are dropped. The two clickable views are kept so unbind can detach their listeners after
 * clearing every bound field.
 */
package com.renvenia.yitiku.module.qianti;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class QianTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QianTiActivity target;

  private View rlContentView;
  private View tvBtnTwoView;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  public QianTiActivity_ViewBinding(QianTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QianTiActivity_ViewBinding(final QianTiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view fails at bind time with a message naming the field and the click method.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'doubleClickFilter'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // Kept only so unbind can remove the listener later.
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Views without click handlers are found and cast to their field types in one call.
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_change, "field 'tv_exam_change' and method 'doubleClickFilter'");
    target.tv_exam_change = Utils.castView(view, R.id.tv_exam_change, "field 'tv_exam_change'", RTextView.class);
    tvBtnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_xd = Utils.findRequiredView(source, R.id.tv_xd, "field 'tv_xd'");
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", RTextView.class);
    target.pb_exam_progress = Utils.findRequiredViewAsType(source, R.id.pb_exam_progress, "field 'pb_exam_progress'", ProgressBar.class);
    target.tv_exam_prggress = Utils.findRequiredViewAsType(source, R.id.tv_exam_prggress, "field 'tv_exam_prggress'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.tv_exam_all_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_all_count, "field 'tv_exam_all_count'", TextView.class);
    target.tv_qianti_title = Utils.findRequiredViewAsType(source, R.id.tv_qianti_title, "field 'tv_qianti_title'", TextView.class);
  }

  @Override
  public void unbind() {
    QianTiActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.rc_view = null;
    target.rtv_km = null;
    target.tv_exam_change = null;
    target.tv_xd = null;
    target.tv_exam_title = null;
    target.pb_exam_progress = null;
    target.tv_exam_prggress = null;
    target.tv_exam_count = null;
    target.tv_exam_all_count = null;
    target.tv_qianti_title = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    tvBtnTwoView.setOnClickListener(null);
    tvBtnTwoView = null;

    // The parent unbinds its own fields last, after this class's fields are cleared.
    super.unbind();
  }
}
