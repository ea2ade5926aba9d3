/*
 * Connects a MyCourseActivity to its layout. It stores the list, the refresh layout and li_top in
 * the activity's fields. For each of the four tabs it stores the view, cast to RTextView, and
 * forwards its clicks to doubleClickFilter. Each tab view is also kept here so unbind can remove
 * its listener. The constructor must run before the activity reads these fields, and after unbind
 * they are all null.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCourseActivity target;

  /**
   * These four fields hold the tab views rtv_all, rtv_dzf, rtv_yqx and rtv_yzf, in field order,
   * only so unbind can detach their listeners.
   */
  private View view2131232518;

  private View view2131232529;

  private View view2131232534;

  private View view2131232535;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    // findRequiredView fails, quoting the description, when the id is missing. castView fails when
    // the view is not an RTextView. The same view serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.rtv_all, "field 'rtv_all' and method 'doubleClickFilter'");
    target.rtv_all = Utils.castView(view, R.id.rtv_all, "field 'rtv_all'", RTextView.class);
    view2131232518 = view;
    // Clicks on any debounced view are ignored until a re-enable, posted after the first click,
    // has run, so a fast double tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_dzf, "field 'rtv_dzf' and method 'doubleClickFilter'");
    target.rtv_dzf = Utils.castView(view, R.id.rtv_dzf, "field 'rtv_dzf'", RTextView.class);
    view2131232529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yzf, "field 'rtv_yzf' and method 'doubleClickFilter'");
    target.rtv_yzf = Utils.castView(view, R.id.rtv_yzf, "field 'rtv_yzf'", RTextView.class);
    view2131232535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yqx, "field 'rtv_yqx' and method 'doubleClickFilter'");
    target.rtv_yqx = Utils.castView(view, R.id.rtv_yqx, "field 'rtv_yqx'", RTextView.class);
    view2131232534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;
    target.rtv_all = null;
    target.rtv_dzf = null;
    target.rtv_yzf = null;
    target.rtv_yqx = null;
    target.li_top = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view2131232518.setOnClickListener(null);
    view2131232518 = null;
    view2131232529.setOnClickListener(null);
    view2131232529 = null;
    view2131232535.setOnClickListener(null);
    view2131232535 = null;
    view2131232534.setOnClickListener(null);
    view2131232534 = null;

    super.unbind();
  }
}
