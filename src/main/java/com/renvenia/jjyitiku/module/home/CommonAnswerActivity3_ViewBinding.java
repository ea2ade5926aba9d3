/*
 * Connects CommonAnswerActivity3's view fields and click handling to its layout. Each view is
 * looked up by resource id, checked against the expected class and stored in an activity field.
 * Clickable views also get a debouncing listener that forwards to the activity's
 * doubleClickFilter, and are kept here so unbind can detach and release them. The same order
 * holds: construct after the layout exists, unbind once, with the base binding wrapped around both
 * steps.
 */
package com.renvenia.jjyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.jjyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CommonAnswerActivity3_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is cleared at the start of unbind, so a later unbind can see it
   * already ran.
   */
  private CommonAnswerActivity3 target;

  /**
   * Each member holds a view that received a click listener, so unbind can remove that listener.
   * rl_bar and rl_gufen have no activity field and are reachable only through these members.
   */
  private View rcOrderView;
  private View rqListView;
  private View rlTucengTwoView;
  private View rlTicketView;
  private View rlNoView;
  private View rcSignView;
  private View imgCloseView;
  private View rlCourseProgressChildLayoutView;
  private View rlCourseProgressChildLayout0View;
  private View liJiexi2View;
  private View igTitleView;
  private View rlBarView;
  private View rlGufenView;

  public CommonAnswerActivity3_ViewBinding(CommonAnswerActivity3 target) {
    // Searches the whole window from the decor view; the activity's content must be set before
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CommonAnswerActivity3_ViewBinding(final CommonAnswerActivity3 target, View source) {
    // The base class binds its own fields from the same root before this class binds any of its
    // own.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException. The quoted text
    // names the field in that error.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);
    View view;
    // The field and the id carry different names (rl_close is found at rc_order). Any rename must
    // keep this pair, the field and its null-out in unbind in step.
    view = Utils.findRequiredView(source, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    rcOrderView = view;
    // A debouncing listener swallows clicks that arrive before the main thread re-enables clicking
    // after a previous one. The activity's handler gets the clicked view to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    // In this binding rtv_jiexi is only a field, with no listener. It has no member here, and
    // unbind just nulls it.
    target.rtv_jiexi = Utils.findRequiredViewAsType(source, R.id.rl_zsls, "field 'rtv_jiexi'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rl_tuceng_two, "field 'rtv_dtk'", RTextView.class);
    rlTucengTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // rtv_dayi is found at rl_ticket and is clickable. Its member rlTicketView exists so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_ticket, "field 'rtv_dayi' and method 'doubleClickFilter'");
    target.rtv_dayi = Utils.castView(view, R.id.rl_ticket, "field 'rtv_dayi'", RTextView.class);
    rlTicketView = view;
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
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_left'", TextView.class);
    // This id comes from com.common.base.R rather than the app's R, so the layout must use that
    // library's id. The view is also cast to RTextView, which is stricter than the TextView used
    // for its neighbours.
    target.tv_center = Utils.findRequiredViewAsType(source, com.common.base.R.id.titleDividerNoCustom, "field 'tv_center'", RTextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_right'", TextView.class);
    // These views are fields only. A click on them does not pass through this binding.
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rl_djs'", RelativeLayout.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.iv_research, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rc_sign, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rc_sign, "field 'rl_font'", RelativeLayout.class);
    rcSignView = view;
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
    view = Utils.findRequiredView(source, R.id.li_jiexi2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_jiexi2, "field 'li_tuceng2'", LinearLayout.class);
    liJiexi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'iv_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ig_title, "field 'img_change' and method 'doubleClickFilter'");
    target.img_change = Utils.castView(view, R.id.ig_title, "field 'img_change'", ImageView.class);
    igTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // Bound for its click alone. No activity field receives it, so rlBarView is its only reference
    // here.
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
    // The binding reads target into a local and nulls the member first. A repeated unbind then
    // throws at the null check rather than clearing fields a second time.
    CommonAnswerActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the view tree be collected even if the activity instance
    // itself is still referenced.
    target.rc_answer = null;
    target.rtv_title = null;
    target.rl_close = null;
    target.rtv_jiucuo = null;
    target.rtv_jiexi = null;
    target.rtv_dtk = null;
    target.rtv_dayi = null;
    target.rtv_biji = null;
    target.tv_left = null;
    target.tv_center = null;
    target.tv_right = null;
    target.rl_djs = null;
    target.li_bottom = null;
    target.rl_font = null;
    target.img_tiwen = null;
    target.rl_tuceng = null;
    target.rl_tuceng2 = null;
    target.li_tuceng2 = null;
    target.rl_back = null;
    target.rl_header = null;
    target.iv_close = null;
    target.img_change = null;

    // The anonymous listeners each capture the activity. Detaching them before dropping the
    // members removes the views' path back to the activity.
    rcOrderView.setOnClickListener(null);
    rcOrderView = null;
    rqListView.setOnClickListener(null);
    rqListView = null;
    rlTucengTwoView.setOnClickListener(null);
    rlTucengTwoView = null;
    rlTicketView.setOnClickListener(null);
    rlTicketView = null;
    rlNoView.setOnClickListener(null);
    rlNoView = null;
    rcSignView.setOnClickListener(null);
    rcSignView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    rlCourseProgressChildLayoutView.setOnClickListener(null);
    rlCourseProgressChildLayoutView = null;
    rlCourseProgressChildLayout0View.setOnClickListener(null);
    rlCourseProgressChildLayout0View = null;
    liJiexi2View.setOnClickListener(null);
    liJiexi2View = null;
    igTitleView.setOnClickListener(null);
    igTitleView = null;
    rlBarView.setOnClickListener(null);
    rlBarView = null;
    rlGufenView.setOnClickListener(null);
    rlGufenView = null;

    // The base class releases its bindings last, which reverses the order the constructor used.
    super.unbind();
  }
}
