/*
 * Connects the views of CommonAnswerActivity1's layout to fields on the activity and routes clicks
 * on fifteen of those views to the activity's doubleClickFilter method. The constructor looks up
 * each view in a source view hierarchy by resource id, checks its type, stores it in the activity,
 * and for clickable views also keeps the view in a field of this binding and sets a debouncing
 * listener on it. unbind reverses this: it nulls the activity fields, detaches every listener it
 * set, then lets the base binding release its own views. The binding is meant to be created once
 * after the layout exists and unbound once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Extends the base binding so views declared in the activity's parent class are bound first by
 * super and released last by super.unbind.
 */
public class CommonAnswerActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity being bound; it is null after unbind and doubles as the flag that rejects a
   * second unbind call.
   */
  private CommonAnswerActivity1 target;

  /**
   * Each ClickView field keeps the view that received a listener, so unbind can detach it after
   * the activity's own field has been cleared; two of them have no activity field at all.
   */
  private View rlCloseClickView;
  private View rtvJiucuoClickView;
  private View rtvJiexiClickView;
  private View rtvDtkClickView;
  private View rtvBijiClickView;
  private View rlFontClickView;
  private View rlTucengClickView;
  private View rlTuceng2ClickView;
  private View liTuceng1ClickView;
  private View liTuceng2ClickView;
  private View imgChangeClickView;
  private View imgTiwenClickView;
  private View rtvShoucangClickView;
  private View rlBarClickView;
  private View rlGufenClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  public CommonAnswerActivity1_ViewBinding(CommonAnswerActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it to call doubleClickFilter.
   */
  public CommonAnswerActivity1_ViewBinding(final CommonAnswerActivity1 target, View source) {
    // The base binding runs first, so the parent class's views are bound before this class's
    // views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if no view has this id under source or if the view is not of
    // the given class; the quoted text only names the field in that error.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);
    // Reused for each clickable view, so the same found instance gets both the field assignment
    // and the listener.
    View view;
    // For clickable views the lookup and the cast are split: findRequiredView fails on a missing
    // view, then castView fails on a wrong type, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    rlCloseClickView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap reaches doubleClickFilter once; every clickable view here forwards the
    // clicked view, letting the activity branch on which one was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rq_list, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rq_list, "field 'rtv_jiucuo'", RTextView.class);
    rtvJiucuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "field 'rtv_jiexi' and method 'doubleClickFilter'");
    target.rtv_jiexi = Utils.castView(view, R.id.rl_zsls, "field 'rtv_jiexi'", RTextView.class);
    rtvJiexiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rl_tuceng_two, "field 'rtv_dtk'", RTextView.class);
    rtvDtkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no, "field 'rtv_biji' and method 'doubleClickFilter'");
    target.rtv_biji = Utils.castView(view, R.id.rl_no, "field 'rtv_biji'", RTextView.class);
    rtvBijiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Views without a listener need only their field, so no ClickView entry is kept for them and
    // unbind just nulls the field.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rc_sign, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rc_sign, "field 'rl_font'", RelativeLayout.class);
    rlFontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
    rlTucengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2' and method 'doubleClickFilter'");
    target.rl_tuceng2 = Utils.castView(view, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2'", RelativeLayout.class);
    rlTuceng2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi1, "field 'li_tuceng1' and method 'doubleClickFilter'");
    target.li_tuceng1 = Utils.castView(view, R.id.li_jiexi1, "field 'li_tuceng1'", LinearLayout.class);
    liTuceng1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_jiexi2, "field 'li_tuceng2'", LinearLayout.class);
    liTuceng2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // These eleven views get fields only; none of them has a click handler in this binding.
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
    imgChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_close, "field 'img_tiwen'", ImageView.class);
    imgTiwenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_gw, "field 'rtv_shoucang' and method 'doubleClickFilter'");
    target.rtv_shoucang = Utils.castView(view, R.id.rtv_gw, "field 'rtv_shoucang'", RTextView.class);
    rtvShoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // This view and the next are bound for clicks only; the activity gets no field for them, so
    // only the ClickView field below keeps the reference unbind needs.
    view = Utils.findRequiredView(source, R.id.rl_bar, "method 'doubleClickFilter'");
    rlBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Like rl_bar, this view exists in the binding solely to forward clicks to doubleClickFilter.
    view = Utils.findRequiredView(source, R.id.rl_gufen, "method 'doubleClickFilter'");
    rlGufenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * Must be called at most once, after construction, and typically when the activity is being
   * destroyed.
   */
  @Override
  public void unbind() {
    CommonAnswerActivity1 target = this.target;
    // A second call finds target already null and throws instead of silently touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step throws, a retry still
    // reports the bindings as cleared.
    this.target = null;

    // Nulls every field the constructor assigned, 26 in all, so the activity no longer holds views
    // after unbinding.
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

    // Each listener captures target, so removing it from the view and then dropping the view
    // releases both links; all 15 clickable views, including the two without activity fields, are
    // handled here.
    rlCloseClickView.setOnClickListener(null);
    rlCloseClickView = null;
    rtvJiucuoClickView.setOnClickListener(null);
    rtvJiucuoClickView = null;
    rtvJiexiClickView.setOnClickListener(null);
    rtvJiexiClickView = null;
    rtvDtkClickView.setOnClickListener(null);
    rtvDtkClickView = null;
    rtvBijiClickView.setOnClickListener(null);
    rtvBijiClickView = null;
    rlFontClickView.setOnClickListener(null);
    rlFontClickView = null;
    rlTucengClickView.setOnClickListener(null);
    rlTucengClickView = null;
    rlTuceng2ClickView.setOnClickListener(null);
    rlTuceng2ClickView = null;
    liTuceng1ClickView.setOnClickListener(null);
    liTuceng1ClickView = null;
    liTuceng2ClickView.setOnClickListener(null);
    liTuceng2ClickView = null;
    imgChangeClickView.setOnClickListener(null);
    imgChangeClickView = null;
    imgTiwenClickView.setOnClickListener(null);
    imgTiwenClickView = null;
    rtvShoucangClickView.setOnClickListener(null);
    rtvShoucangClickView = null;
    rlBarClickView.setOnClickListener(null);
    rlBarClickView = null;
    rlGufenClickView.setOnClickListener(null);
    rlGufenClickView = null;

    // Runs last, mirroring the constructor, so the parent's views are released after this class's
    // own bindings.
    super.unbind();
  }
}
