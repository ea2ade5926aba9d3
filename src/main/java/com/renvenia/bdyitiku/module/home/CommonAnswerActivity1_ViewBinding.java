/*
 * Binds the answer screen's views to fields of a CommonAnswerActivity1 and wires its clickable
 * views to that activity's doubleClickFilter method. The constructor looks up each view by
 * resource id under a root view, casts it to the field's declared type and assigns it straight
 * onto the activity. It also attaches a debouncing click listener to fifteen views. Thirteen of
 * them are stored both on the activity and in this binding, while the last two are stored only
 * here. unbind() reverses this work once: it nulls the activity fields, detaches every listener,
 * then hands off to the base binding.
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

public class CommonAnswerActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; set to null by unbind(), which is how a second unbind() call is
   * detected.
   */
  private CommonAnswerActivity1 target;

  /**
   * Each of these keeps one clickable view only so unbind() can remove its listener; none is read
   * anywhere else.
   */
  private View rcOrderView;
  private View rqListView;
  private View rlZslsView;
  private View rlTucengTwoView;
  private View rlNoView;
  private View rcSignView;
  private View rlCourseProgressChildLayoutView;
  private View rlCourseProgressChildLayout0View;
  private View liJiexi1View;
  private View liJiexi2View;
  private View igTitleView;
  private View imgCloseView;
  private View rtvGwView;
  private View rlBarView;
  private View rlGufenView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content. The window must already hold the inflated layout, so this runs after
   * setContentView.
   */
  public CommonAnswerActivity1_ViewBinding(CommonAnswerActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first with the same target and root, so its own bindings exist before
   * this subclass adds the screen-specific ones.
   */
  public CommonAnswerActivity1_ViewBinding(final CommonAnswerActivity1 target, View source) {
    super(target, source);

    this.target = target;

    // Both findRequiredViewAsType and findRequiredView throw an IllegalStateException if the id is
    // not under the root, and the quoted description names the field in that message. castView
    // throws likewise if the view is not of the requested class.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);
    // Single scratch variable reused for every view that needs both a field and a listener; it is
    // stored in the matching member field before being reassigned.
    View view;
    // The description lists both the field and the method because a missing view would break both
    // bindings.
    view = Utils.findRequiredView(source, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    // Kept so unbind() can later clear this listener; the activity field alone would already be
    // null by then.
    rcOrderView = view;
    // DebouncingOnClickListener drops further clicks that come in before it re-enables itself on
    // the main thread. Rapid repeated taps therefore reach doubleClickFilter only once per pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same method with the clicked view, so the
        // activity must tell the sources apart from the view passed in.
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rq_list, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rq_list, "field 'rtv_jiucuo'", RTextView.class);
    rqListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "field 'rtv_jiexi' and method 'doubleClickFilter'");
    target.rtv_jiexi = Utils.castView(view, R.id.rl_zsls, "field 'rtv_jiexi'", RTextView.class);
    rlZslsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rl_tuceng_two, "field 'rtv_dtk'", RTextView.class);
    rlTucengTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no, "field 'rtv_biji' and method 'doubleClickFilter'");
    target.rtv_biji = Utils.castView(view, R.id.rl_no, "field 'rtv_biji'", RTextView.class);
    rlNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // These two are plain lookups with no listener, so unbind() only has to null their fields.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rc_sign, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rc_sign, "field 'rl_font'", RelativeLayout.class);
    rcSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
    rlCourseProgressChildLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2' and method 'doubleClickFilter'");
    target.rl_tuceng2 = Utils.castView(view, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2'", RelativeLayout.class);
    rlCourseProgressChildLayout0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi1, "field 'li_tuceng1' and method 'doubleClickFilter'");
    target.li_tuceng1 = Utils.castView(view, R.id.li_jiexi1, "field 'li_tuceng1'", LinearLayout.class);
    liJiexi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_jiexi2, "field 'li_tuceng2'", LinearLayout.class);
    liJiexi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // Display-only views such as the progress bar, counters and containers; none gets a click
    // handler here.
    target.p_progress = Utils.findRequiredViewAsType(source, R.id.ms_rtv_count, "field 'p_progress'", ProgressBar.class);
    target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_spjx_desc, "field 'tv_yz_count'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.textStart, "field 'tv_all_count'", TextView.class);
    target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_center, "field 'li_progress'", LinearLayout.class);
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rl_djs'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'iv_close'", ImageView.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.iv_research, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ig_title, "field 'img_change' and method 'doubleClickFilter'");
    target.img_change = Utils.castView(view, R.id.ig_title, "field 'img_change'", ImageView.class);
    igTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_close, "field 'img_tiwen'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_gw, "field 'rtv_shoucang' and method 'doubleClickFilter'");
    target.rtv_shoucang = Utils.castView(view, R.id.rtv_gw, "field 'rtv_shoucang'", RTextView.class);
    rtvGwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // Only a click handler is bound for this view, not an activity field; the reference kept here
    // is the only one.
    view = Utils.findRequiredView(source, R.id.rl_bar, "method 'doubleClickFilter'");
    rlBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // Same as above: only a handler is bound, and the activity never receives this view as a
    // field.
    view = Utils.findRequiredView(source, R.id.rl_gufen, "method 'doubleClickFilter'");
    rlGufenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  /**
   * Must be called at most once, and after it the activity fields for these views are null. Any
   * later access to them from the activity would throw a NullPointerException.
   */
  @Override
  public void unbind() {
    // Local copy lets the field be cleared at once while the fields below are still reachable.
    CommonAnswerActivity1 target = this.target;
    // A second call finds target already null and fails here, before any listener is touched
    // again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first means that even if a later step throws, this binding no longer
    // holds the activity.
    this.target = null;

    // Dropping every view reference from the activity keeps it from holding the old view hierarchy
    // once unbound.
    target.rc_answer = null;
    target.rtv_title = null;
    target.rl_close = null;
    target.rtv_jiucuo = null;
    target.rtv_jiexi = null;
    target.rtv_dtk = null;
    target.rtv_biji = null;
    target.tv_left = null;
    target.tv_right = null;
    target.rl_font = null;
    target.rl_tuceng = null;
    target.rl_tuceng2 = null;
    target.li_tuceng1 = null;
    target.li_tuceng2 = null;
    target.p_progress = null;
    target.tv_yz_count = null;
    target.tv_all_count = null;
    target.li_progress = null;
    target.rl_djs = null;
    target.rl_back = null;
    target.rl_header = null;
    target.iv_close = null;
    target.li_bottom = null;
    target.img_change = null;
    target.img_tiwen = null;
    target.rtv_shoucang = null;

    // Each anonymous listener captures the activity, so detaching it stops the views from keeping
    // the activity alive. Each stored reference is then nulled. No null check is needed because
    // the constructor assigned all fifteen or threw.
    rcOrderView.setOnClickListener(null);
    rcOrderView = null;
    rqListView.setOnClickListener(null);
    rqListView = null;
    rlZslsView.setOnClickListener(null);
    rlZslsView = null;
    rlTucengTwoView.setOnClickListener(null);
    rlTucengTwoView = null;
    rlNoView.setOnClickListener(null);
    rlNoView = null;
    rcSignView.setOnClickListener(null);
    rcSignView = null;
    rlCourseProgressChildLayoutView.setOnClickListener(null);
    rlCourseProgressChildLayoutView = null;
    rlCourseProgressChildLayout0View.setOnClickListener(null);
    rlCourseProgressChildLayout0View = null;
    liJiexi1View.setOnClickListener(null);
    liJiexi1View = null;
    liJiexi2View.setOnClickListener(null);
    liJiexi2View = null;
    igTitleView.setOnClickListener(null);
    igTitleView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    rtvGwView.setOnClickListener(null);
    rtvGwView = null;
    rlBarView.setOnClickListener(null);
    rlBarView = null;
    rlGufenView.setOnClickListener(null);
    rlGufenView = null;

    // The base class is unbound last, after this subclass has released everything it added.
    super.unbind();
  }
}
