/*
 * Connects CommonAnswerActivity2's view fields and click handling to its layout. The constructor
 * looks up each view by resource id, checks its class and stores it in the matching activity
 * field. For the clickable views it also installs a debouncing listener that forwards to the
 * activity's doubleClickFilter, and keeps the view here so unbind can later detach the listener
 * and drop it. Calls must come in order: construct once the layout is in place, then unbind
 * exactly once. The base binding is set up before this class's own work and torn down after it.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CommonAnswerActivity2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private CommonAnswerActivity2 target;

  /**
   * Clickable views are held only so unbind can clear their listeners; the activity keeps its own
   * typed references. rl_bar and rl_gufen are held here alone, because no activity field receives
   * them.
   */
  private View rcOrderView;
  private View rqListView;
  private View rlZslsView;
  private View rlTucengTwoView;
  private View rlNoView;
  private View rcSignView;
  private View rtvPdfXiazaiView;
  private View rlOneView;
  private View rlCourseProgressChildLayoutView;
  private View rlCourseProgressChildLayout0View;
  private View liJiexi1View;
  private View liJiexi2View;
  private View igTitleView;
  private View imgCloseView;
  private View rlBarView;
  private View rlGufenView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * hierarchy. The content view must already be set, or every required lookup fails.
   */
  public CommonAnswerActivity2_ViewBinding(CommonAnswerActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonAnswerActivity2_ViewBinding(final CommonAnswerActivity2 target, View source) {
    // The base class binds its own fields first, from the same root view.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted description names the field in that message.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);
    // Reused slot: each clickable view is found once, cast for its field, remembered in its own
    // member, then given a listener.
    View view;
    // The id and the field name differ here (rc_order feeds rl_close). Renaming either side means
    // editing this pairing and the matching null-out in unbind.
    view = Utils.findRequiredView(source, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    rcOrderView = view;
    // DebouncingOnClickListener drops a click that arrives while clicks are disabled after an
    // earlier one, until the main thread re-enables them. The activity receives the clicked view
    // so it can tell which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this binding calls the same doubleClickFilter, so telling the views
        // apart is left entirely to the activity.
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
    // These labels are bound only as fields. They get no listener and no member here, so unbind
    // just nulls them on the activity.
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
    view = Utils.findRequiredView(source, R.id.rtv_pdf_xiazai, "field 'rtv_yichu' and method 'doubleClickFilter'");
    target.rtv_yichu = Utils.castView(view, R.id.rtv_pdf_xiazai, "field 'rtv_yichu'", RTextView.class);
    rtvPdfXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rtv_biji1' and method 'doubleClickFilter'");
    target.rtv_biji1 = Utils.castView(view, R.id.rl_one, "field 'rtv_biji1'", RTextView.class);
    rlOneView = view;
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
    // These views are fields without listeners; clicks on them are not routed through this
    // binding.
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
    // p_progress must be a ProgressBar in the layout. A different view class there makes the cast
    // throw when the binding is built.
    target.p_progress = Utils.findRequiredViewAsType(source, R.id.ms_rtv_count, "field 'p_progress'", ProgressBar.class);
    target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_spjx_desc, "field 'tv_yz_count'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.textStart, "field 'tv_all_count'", TextView.class);
    target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_center, "field 'li_progress'", LinearLayout.class);
    // Bound for its click only: the description names just the method, and rlBarView is the only
    // reference to this view.
    view = Utils.findRequiredView(source, R.id.rl_bar, "method 'doubleClickFilter'");
    rlBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gufen, "method 'doubleClickFilter'");
    rlGufenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding copies target locally and clears the member before doing anything else. A second
    // call then fails the null check and throws, instead of running the teardown twice.
    CommonAnswerActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views, so the view tree can be
    // collected even if the activity object lives on.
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
    target.rtv_yichu = null;
    target.rtv_biji1 = null;
    target.rl_tuceng = null;
    target.rl_tuceng2 = null;
    target.li_tuceng1 = null;
    target.li_tuceng2 = null;
    target.rl_djs = null;
    target.rl_back = null;
    target.rl_header = null;
    target.iv_close = null;
    target.li_bottom = null;
    target.img_change = null;
    target.img_tiwen = null;
    target.p_progress = null;
    target.tv_yz_count = null;
    target.tv_all_count = null;
    target.li_progress = null;

    // Each anonymous listener captures the activity. Removing it breaks the view-to-activity link
    // before the member itself is dropped.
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
    rtvPdfXiazaiView.setOnClickListener(null);
    rtvPdfXiazaiView = null;
    rlOneView.setOnClickListener(null);
    rlOneView = null;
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
    rlBarView.setOnClickListener(null);
    rlBarView = null;
    rlGufenView.setOnClickListener(null);
    rlGufenView = null;

    // Base teardown runs last, after this class has released everything it set up, which reverses
    // the constructor's order.
    super.unbind();
  }
}
