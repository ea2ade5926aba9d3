/*
 * Binds the views of a CommonAnswerActivity3 screen and wires their clicks, then releases them on
 * unbind. Each view is found by resource ID under the root and assigned to a field of the
 * activity. Clickable views forward every click to the single handler doubleClickFilter and are
 * also kept in this binding's own fields so their listeners can be removed later. The base binding
 * is built first and released last, and unbind is valid once per construction.
 */
package com.renvenia.bdyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.bdyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CommonAnswerActivity3_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; a null here means unbind has already run, and a second call throws.
   */
  private CommonAnswerActivity3 target;

  /**
   * Each View field here holds a view that got a click listener; unbind needs it to clear that
   * listener. rlBarView and rlGufenView are the only references to their views, since the activity
   * has no field for them.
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

  /**
   * Looks views up under the window's decor view, so the activity's content must be set before
   * this runs or the first required lookup throws.
   */
  public CommonAnswerActivity3_ViewBinding(CommonAnswerActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing ID or wrong view class makes ButterKnife throw an IllegalStateException that
   * quotes the description string, so the layout must contain every ID used below.
   */
  public CommonAnswerActivity3_ViewBinding(final CommonAnswerActivity3 target, View source) {
    super(target, source);

    this.target = target;

    // The ID names differ from the field names (rc_answer comes from R.id.pe_rl_name), and this
    // mapping alone decides which view each field gets.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    rcOrderView = view;
    // The listener captures the final target and forwards to doubleClickFilter; clicks that come
    // before the debounce re-enables after an earlier one are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rq_list, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rq_list, "field 'rtv_jiucuo'", RTextView.class);
    rqListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rtv_jiexi is bound without a click listener, so taps on it never reach doubleClickFilter,
    // and it needs no binding field for cleanup.
    target.rtv_jiexi = Utils.findRequiredViewAsType(source, R.id.rl_zsls, "field 'rtv_jiexi'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rl_tuceng_two, "field 'rtv_dtk'", RTextView.class);
    rlTucengTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rtv_dayi on R.id.rl_ticket is clickable, and unbind clears it through rlTicketView.
    view = Utils.findRequiredView(source, R.id.rl_ticket, "field 'rtv_dayi' and method 'doubleClickFilter'");
    target.rtv_dayi = Utils.castView(view, R.id.rl_ticket, "field 'rtv_dayi'", RTextView.class);
    rlTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no, "field 'rtv_biji' and method 'doubleClickFilter'");
    target.rtv_biji = Utils.castView(view, R.id.rl_no, "field 'rtv_biji'", RTextView.class);
    rlNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_left'", TextView.class);
    // tv_center is the only lookup whose ID comes from com.common.base.R rather than this app's R;
    // the view there must be an RTextView, or the cast throws.
    target.tv_center = Utils.findRequiredViewAsType(source, com.common.base.R.id.titleDividerNoCustom, "field 'tv_center'", RTextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_right'", TextView.class);
    // rl_djs and li_bottom are display-only; unbind just nulls them on the activity.
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rl_djs'", RelativeLayout.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.iv_research, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rc_sign, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rc_sign, "field 'rl_font'", RelativeLayout.class);
    rcSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_close, "field 'img_tiwen'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
    rlCourseProgressChildLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2' and method 'doubleClickFilter'");
    target.rl_tuceng2 = Utils.castView(view, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2'", RelativeLayout.class);
    rlCourseProgressChildLayout0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Only li_jiexi2 is bound here; no view is looked up under li_jiexi1.
    view = Utils.findRequiredView(source, R.id.li_jiexi2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_jiexi2, "field 'li_tuceng2'", LinearLayout.class);
    liJiexi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // iv_close is found under R.id.item_tv_title and must be an ImageView; these three views get
    // no listener.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'iv_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ig_title, "field 'img_change' and method 'doubleClickFilter'");
    target.img_change = Utils.castView(view, R.id.ig_title, "field 'img_change'", ImageView.class);
    igTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Click-only views with no activity field: the description names only the method, and
    // rlBarView and rlGufenView carry them to unbind.
    view = Utils.findRequiredView(source, R.id.rl_bar, "method 'doubleClickFilter'");
    rlBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gufen, "method 'doubleClickFilter'");
    rlGufenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears this.target before any other cleanup, so a repeated unbind trips the null check and
    // throws instead of touching views twice.
    CommonAnswerActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 22 activity fields the constructor set, so the activity keeps no view references.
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

    // Removing each of the 13 listeners drops the views' hold on the activity; these fields are
    // read without null checks and are valid only until this single unbind.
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

    // The base binding is released after this class's own views, the reverse of the constructor
    // order.
    super.unbind();
  }
}
