/*
 * Binds views from the activity's inflated layout into fields of CommonAnswerListActivity and
 * routes clicks on fourteen of them to its doubleClickFilter method. The constructor looks each
 * view up by resource id under a root view, writes it into the activity, and attaches one
 * debouncing click listener per clickable view. Each view that gets a listener is also kept in a
 * field here, so unbind can detach it later. Call unbind exactly once, after the constructor: it
 * nulls the activity's view fields, removes every listener, then lets the base binding clear its
 * own state.
 */
package com.renvenia.bdyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Holds no views of its own beyond the click targets; the activity's fields are the real output of
 * binding, and the base class binds and clears whatever it declares.
 */
public class CommonAnswerListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to reject a
   * second unbind.
   */
  private CommonAnswerListActivity target;

  /**
   * Each of these fourteen fields is set once in the constructor to a view that received a click
   * listener, so unbind can remove exactly those listeners; two of them (the rl_bar and rl_gufen
   * views) have no matching field on the activity.
   */
  private View rcOrderClickView;
  private View rqListClickView;
  private View rlZslsClickView;
  private View rlTucengTwoClickView;
  private View rlNoClickView;
  private View rcSignClickView;
  private View igTitleClickView;
  private View rlCourseProgressChildLayoutClickView;
  private View rlCourseProgressChildLayout0ClickView;
  private View liJiexi1ClickView;
  private View liJiexi2ClickView;
  private View imgCloseClickView;
  private View rlBarClickView;
  private View rlGufenClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set, or every required lookup below throws.
   */
  public CommonAnswerListActivity_ViewBinding(CommonAnswerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All views are searched under source, so source must contain every id listed below.
   */
  public CommonAnswerListActivity_ViewBinding(final CommonAnswerListActivity target, View source) {
    // The superclass binds first, so its fields are in place before this class touches the
    // activity.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException carrying the quoted description if the
    // id is absent under source or the view is not the requested class.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener refer to the same view; the description names both uses for the error
    // message.
    View view = Utils.findRequiredView(source, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    rcOrderClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier accepted click's
    // re-enable post is still pending on the main thread, and that gate is shared by every such
    // listener, so a fast tap on two different bound views triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the activity must tell
        // the sources apart from that view, for example by its id.
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rq_list, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rq_list, "field 'rtv_jiucuo'", RTextView.class);
    rqListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "field 'rtv_jiexi' and method 'doubleClickFilter'");
    target.rtv_jiexi = Utils.castView(view, R.id.rl_zsls, "field 'rtv_jiexi'", RTextView.class);
    rlZslsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rl_tuceng_two, "field 'rtv_dtk'", RTextView.class);
    rlTucengTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no, "field 'rtv_biji' and method 'doubleClickFilter'");
    target.rtv_biji = Utils.castView(view, R.id.rl_no, "field 'rtv_biji'", RTextView.class);
    rlNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_left'", TextView.class);
    // This id comes from the com.common.base R class rather than this module's R, so the view must
    // still be found under the same source root.
    target.tv_center = Utils.findRequiredViewAsType(source, com.common.base.R.id.titleDividerNoCustom, "field 'tv_center'", RTextView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_right'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rc_sign, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rc_sign, "field 'rl_font'", RelativeLayout.class);
    rcSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rl_djs'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'iv_close'", ImageView.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.iv_research, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ig_title, "field 'img_change' and method 'doubleClickFilter'");
    target.img_change = Utils.castView(view, R.id.ig_title, "field 'img_change'", ImageView.class);
    igTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
    rlCourseProgressChildLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2' and method 'doubleClickFilter'");
    target.rl_tuceng2 = Utils.castView(view, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2'", RelativeLayout.class);
    rlCourseProgressChildLayout0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi1, "field 'li_tuceng1' and method 'doubleClickFilter'");
    target.li_tuceng1 = Utils.castView(view, R.id.li_jiexi1, "field 'li_tuceng1'", LinearLayout.class);
    liJiexi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_jiexi2, "field 'li_tuceng2'", LinearLayout.class);
    liJiexi2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_close, "field 'img_tiwen'", ImageView.class);
    imgCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.p_progress = Utils.findRequiredViewAsType(source, R.id.ms_rtv_count, "field 'p_progress'", ProgressBar.class);
    target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_spjx_desc, "field 'tv_yz_count'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.textStart, "field 'tv_all_count'", TextView.class);
    target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_center, "field 'li_progress'", LinearLayout.class);
    // Bound for its click only: no activity field receives it, so the stored reference here is the
    // only one this class keeps.
    view = Utils.findRequiredView(source, R.id.rl_bar, "method 'doubleClickFilter'");
    rlBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gufen, "method 'doubleClickFilter'");
    rlGufenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local and clears it before any other work, so a failure partway
    // through still leaves the binding marked as cleared.
    CommonAnswerListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Releasing the activity's references lets the view hierarchy be collected even if the
    // activity object outlives it.
    target.rc_answer = null;
    target.rtv_title = null;
    target.rl_close = null;
    target.rtv_jiucuo = null;
    target.rtv_jiexi = null;
    target.rtv_dtk = null;
    target.rtv_biji = null;
    target.tv_left = null;
    target.tv_center = null;
    target.rl_right = null;
    target.rl_font = null;
    target.rl_djs = null;
    target.rl_back = null;
    target.rl_header = null;
    target.iv_close = null;
    target.li_bottom = null;
    target.img_change = null;
    target.rl_tuceng = null;
    target.rl_tuceng2 = null;
    target.li_tuceng1 = null;
    target.li_tuceng2 = null;
    target.img_tiwen = null;
    target.p_progress = null;
    target.tv_yz_count = null;
    target.tv_all_count = null;
    target.li_progress = null;

    // Each anonymous listener holds the final target parameter, so a view left with its listener
    // would keep the activity reachable; setting null breaks that link before the field is
    // dropped.
    rcOrderClickView.setOnClickListener(null);
    rcOrderClickView = null;
    rqListClickView.setOnClickListener(null);
    rqListClickView = null;
    rlZslsClickView.setOnClickListener(null);
    rlZslsClickView = null;
    rlTucengTwoClickView.setOnClickListener(null);
    rlTucengTwoClickView = null;
    rlNoClickView.setOnClickListener(null);
    rlNoClickView = null;
    rcSignClickView.setOnClickListener(null);
    rcSignClickView = null;
    igTitleClickView.setOnClickListener(null);
    igTitleClickView = null;
    rlCourseProgressChildLayoutClickView.setOnClickListener(null);
    rlCourseProgressChildLayoutClickView = null;
    rlCourseProgressChildLayout0ClickView.setOnClickListener(null);
    rlCourseProgressChildLayout0ClickView = null;
    liJiexi1ClickView.setOnClickListener(null);
    liJiexi1ClickView = null;
    liJiexi2ClickView.setOnClickListener(null);
    liJiexi2ClickView = null;
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    rlBarClickView.setOnClickListener(null);
    rlBarClickView = null;
    rlGufenClickView.setOnClickListener(null);
    rlGufenClickView = null;

    // Runs last, reversing the constructor's order, so the base binding clears its state only
    // after this subclass has finished with the activity.
    super.unbind();
  }
}
