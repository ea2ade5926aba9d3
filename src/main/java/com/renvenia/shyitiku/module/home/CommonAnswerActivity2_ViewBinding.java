/*
 * Binds the views of a CommonAnswerActivity2 window to fields on the activity and sends clicks on
 * sixteen of them to the activity's doubleClickFilter method. The constructor finds each view by
 * resource ID under one root view and casts it to the field's type. It stores the view on the
 * target, and for clickable views it also installs a debouncing listener and keeps its own
 * reference to the view. unbind undoes all of this in order: it clears the target's fields,
 * detaches every listener, then hands over to the base binding. The constructor must finish before
 * unbind runs, and unbind may run only once.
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

public class CommonAnswerActivity2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound, kept so unbind can clear its fields; unbind sets it to null to mark
   * the bindings as released, which is how a second unbind is detected.
   */
  private CommonAnswerActivity2 target;

  /**
   * One reference for each view that gets a click listener, kept only so unbind can detach the
   * listener. rlBarClickView and rlGufenClickView are the only references to their views, because
   * the target has no field for them.
   */
  private View rlCloseClickView;
  private View rtvJiucuoClickView;
  private View rtvJiexiClickView;
  private View rtvDtkClickView;
  private View rtvBijiClickView;
  private View rlFontClickView;
  private View rtvYichuClickView;
  private View rtvBiji1ClickView;
  private View rlTucengClickView;
  private View rlTuceng2ClickView;
  private View liTuceng1ClickView;
  private View liTuceng2ClickView;
  private View imgChangeClickView;
  private View imgTiwenClickView;
  private View rlBarClickView;
  private View rlGufenClickView;

  /**
   * Uses the window's decor view as the search root, so this must be called after the activity's
   * content view is set. Before that the required lookups below find nothing and throw.
   */
  public CommonAnswerActivity2_ViewBinding(CommonAnswerActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view, or throws IllegalStateException at the first ID that is missing or whose
   * view is of the wrong type. The quoted description, for example "field 'rl_close'", is what
   * that exception message names.
   */
  public CommonAnswerActivity2_ViewBinding(final CommonAnswerActivity2 target, View source) {
    // The base binding attaches its own views first, from the same root, before any field of this
    // activity is set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; it is used here for views
    // that need a field but no click handling.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);
    // Reused for each view that gets both a field and a listener: the view is found once, cast
    // into the field, saved for unbind, then wired.
    View view;
    view = Utils.findRequiredView(source, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    rlCloseClickView = view;
    // Each listener captures the final target, so the view holds a path back to the activity until
    // unbind removes the listener. ButterKnife's debouncing listener ignores further clicks until
    // the main thread's next pass, so a fast double tap reaches doubleClickFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen listeners call this same method, so the view passed in is the only thing
        // that tells the handler which control was tapped.
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rq_list, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rq_list, "field 'rtv_jiucuo'", RTextView.class);
    rtvJiucuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "field 'rtv_jiexi' and method 'doubleClickFilter'");
    target.rtv_jiexi = Utils.castView(view, R.id.rl_zsls, "field 'rtv_jiexi'", RTextView.class);
    rtvJiexiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rl_tuceng_two, "field 'rtv_dtk'", RTextView.class);
    rtvDtkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no, "field 'rtv_biji' and method 'doubleClickFilter'");
    target.rtv_biji = Utils.castView(view, R.id.rl_no, "field 'rtv_biji'", RTextView.class);
    rtvBijiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Plain lookups placed between the click bindings. Each lookup is independent, so their
    // position in this constructor does not change the result.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rc_sign, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rc_sign, "field 'rl_font'", RelativeLayout.class);
    rlFontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_pdf_xiazai, "field 'rtv_yichu' and method 'doubleClickFilter'");
    target.rtv_yichu = Utils.castView(view, R.id.rtv_pdf_xiazai, "field 'rtv_yichu'", RTextView.class);
    rtvYichuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rtv_biji1' and method 'doubleClickFilter'");
    target.rtv_biji1 = Utils.castView(view, R.id.rl_one, "field 'rtv_biji1'", RTextView.class);
    rtvBiji1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
    rlTucengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2' and method 'doubleClickFilter'");
    target.rl_tuceng2 = Utils.castView(view, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2'", RelativeLayout.class);
    rlTuceng2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi1, "field 'li_tuceng1' and method 'doubleClickFilter'");
    target.li_tuceng1 = Utils.castView(view, R.id.li_jiexi1, "field 'li_tuceng1'", LinearLayout.class);
    liTuceng1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_jiexi2, "field 'li_tuceng2'", LinearLayout.class);
    liTuceng2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Five more views bound as fields with no listener; any one of them missing still aborts the
    // whole binding.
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
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_close, "field 'img_tiwen'", ImageView.class);
    imgTiwenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.p_progress = Utils.findRequiredViewAsType(source, R.id.ms_rtv_count, "field 'p_progress'", ProgressBar.class);
    target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_spjx_desc, "field 'tv_yz_count'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.textStart, "field 'tv_all_count'", TextView.class);
    target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_center, "field 'li_progress'", LinearLayout.class);
    // Only the method is named in the description because nothing is stored on the target; the
    // lookup is still required, so a layout without this ID throws here.
    view = Utils.findRequiredView(source, R.id.rl_bar, "method 'doubleClickFilter'");
    rlBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gufen, "method 'doubleClickFilter'");
    rlGufenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  /**
   * Valid only once, and only after the constructor has returned normally; a second call finds
   * target already null and throws.
   */
  @Override
  public void unbind() {
    CommonAnswerActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so a repeated call fails at the check above even if a later
    // step here were to throw.
    this.target = null;

    // Clears all twenty-seven view fields the constructor set, so the activity no longer holds
    // references into the view tree.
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

    // Removing each listener cuts the link from the view back to the activity that the listener
    // captured. These fields cannot be null here, because the constructor either set all sixteen
    // or threw before a binding existed.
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
    rtvYichuClickView.setOnClickListener(null);
    rtvYichuClickView = null;
    rtvBiji1ClickView.setOnClickListener(null);
    rtvBiji1ClickView = null;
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
    rlBarClickView.setOnClickListener(null);
    rlBarClickView = null;
    rlGufenClickView.setOnClickListener(null);
    rlGufenClickView = null;

    // Base cleanup runs last, the reverse of the constructor, where the base bound first.
    super.unbind();
  }
}
