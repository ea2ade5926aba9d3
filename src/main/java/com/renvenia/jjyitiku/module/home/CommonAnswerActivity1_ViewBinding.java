/*
 * Binds the answer screen's views into the fields of a CommonAnswerActivity1 and sends clicks on
 * its clickable views to the activity's doubleClickFilter method. The constructor runs the base
 * binding first, then looks up each view by resource id in the source view, casts it to the
 * field's declared type, and for clickable ones installs a debouncing listener whose view is kept
 * in a field of this binding. unbind reverses this by clearing the activity fields, detaching
 * every listener and then letting the base binding clear its own state; it must be called at most
 * once.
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

/**
 * Holds the activity it filled in plus one View reference per listener it installed, so unbind can
 * detach those listeners without looking the views up again.
 */
public class CommonAnswerActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind relies on this to detect a second call.
   */
  private CommonAnswerActivity1 target;

  /**
   * Kept only so unbind can call setOnClickListener(null) on the same view that got the listener;
   * the activity's rl_close field points to the same object.
   */
  private View rlCloseView;

  private View rtvJiucuoView;

  private View rtvJiexiView;

  private View rtvDtkView;

  private View rtvBijiView;

  private View rlFontView;

  private View rlTucengView;

  private View rlTuceng2View;

  private View liTuceng1View;

  private View liTuceng2View;

  private View imgChangeView;

  private View imgTiwenView;

  private View rtvShoucangView;

  /**
   * Unlike most listener views here, this one and rlGufenView have no matching field on the
   * activity, so this reference is the only handle the binding keeps.
   */
  private View rlBarView;

  private View rlGufenView;

  /**
   * Convenience form for binding straight to an activity: the window's decor view is the root
   * searched for every id below.
   */
  public CommonAnswerActivity1_ViewBinding(CommonAnswerActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id used below, because each lookup is the required kind and throws
   * instead of returning null when a view is absent.
   */
  public CommonAnswerActivity1_ViewBinding(final CommonAnswerActivity1 target, View source) {
    // Runs first so the base class binds its own views before this class adds the answer-screen
    // fields.
    super(target, source);

    this.target = target;

    // Plain lookups like this one fill a field with no listener; findRequiredViewAsType also
    // casts, so a view of a different class at that id throws, and the quoted text names the field
    // in the error message.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);
    // Reused for each clickable view: it holds the looked-up view just long enough to cast it,
    // store it, and attach the listener.
    View view;
    // The description names both the field and the method so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    // Stored before the listener is attached so the listener view field and the activity field
    // refer to the same object.
    rlCloseView = view;
    // Each clickable view gets its own listener instance, but all of them call the same activity
    // method with the clicked view, so doubleClickFilter must tell the sources apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rq_list, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rq_list, "field 'rtv_jiucuo'", RTextView.class);
    rtvJiucuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zsls, "field 'rtv_jiexi' and method 'doubleClickFilter'");
    target.rtv_jiexi = Utils.castView(view, R.id.rl_zsls, "field 'rtv_jiexi'", RTextView.class);
    rtvJiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rl_tuceng_two, "field 'rtv_dtk'", RTextView.class);
    rtvDtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no, "field 'rtv_biji' and method 'doubleClickFilter'");
    target.rtv_biji = Utils.castView(view, R.id.rl_no, "field 'rtv_biji'", RTextView.class);
    rtvBijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    // These two text views take no clicks, so they are only cast and stored.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rc_sign, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rc_sign, "field 'rl_font'", RelativeLayout.class);
    rlFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_course_progress_child_layout, "field 'rl_tuceng'", RelativeLayout.class);
    rlTucengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2' and method 'doubleClickFilter'");
    target.rl_tuceng2 = Utils.castView(view, R.id.rl_course_progress_child_layout0, "field 'rl_tuceng2'", RelativeLayout.class);
    rlTuceng2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi1, "field 'li_tuceng1' and method 'doubleClickFilter'");
    target.li_tuceng1 = Utils.castView(view, R.id.li_jiexi1, "field 'li_tuceng1'", LinearLayout.class);
    liTuceng1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jiexi2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_jiexi2, "field 'li_tuceng2'", LinearLayout.class);
    liTuceng2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    // This run of lookups binds the progress bar, counters and layout containers used for display;
    // none of them gets a click listener here.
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
    imgChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_close, "field 'img_tiwen'", ImageView.class);
    imgTiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_gw, "field 'rtv_shoucang' and method 'doubleClickFilter'");
    target.rtv_shoucang = Utils.castView(view, R.id.rtv_gw, "field 'rtv_shoucang'", RTextView.class);
    rtvShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    // Only a listener is attached here; the view is not cast or stored on the activity, so the
    // activity reaches it solely through doubleClickFilter's argument.
    view = Utils.findRequiredView(source, R.id.rl_bar, "method 'doubleClickFilter'");
    rlBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
    // Same listener-only binding as the bar view above, for the last clickable view.
    view = Utils.findRequiredView(source, R.id.rl_gufen, "method 'doubleClickFilter'");
    rlGufenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled right away while the old reference is still
    // used to clear the activity's fields.
    CommonAnswerActivity1 target = this.target;
    // A second unbind finds target already null and fails here, before touching any view reference
    // that has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the work below so that if any later step throws, a retry still fails at the
    // check above.
    this.target = null;

    // Dropping every bound field lets the activity stop holding views after unbind; touching one
    // of these fields afterwards yields null.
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

    // Listeners are removed from the stored views rather than through the activity fields, which
    // were cleared above and never existed for the bar and estimate views.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    rtvJiucuoView.setOnClickListener(null);
    rtvJiucuoView = null;
    rtvJiexiView.setOnClickListener(null);
    rtvJiexiView = null;
    rtvDtkView.setOnClickListener(null);
    rtvDtkView = null;
    rtvBijiView.setOnClickListener(null);
    rtvBijiView = null;
    rlFontView.setOnClickListener(null);
    rlFontView = null;
    rlTucengView.setOnClickListener(null);
    rlTucengView = null;
    rlTuceng2View.setOnClickListener(null);
    rlTuceng2View = null;
    liTuceng1View.setOnClickListener(null);
    liTuceng1View = null;
    liTuceng2View.setOnClickListener(null);
    liTuceng2View = null;
    imgChangeView.setOnClickListener(null);
    imgChangeView = null;
    imgTiwenView.setOnClickListener(null);
    imgTiwenView = null;
    rtvShoucangView.setOnClickListener(null);
    rtvShoucangView = null;
    // Views bound by listener only are detached the same way as the others.
    rlBarView.setOnClickListener(null);
    rlBarView = null;
    rlGufenView.setOnClickListener(null);
    rlGufenView = null;

    // Called last, after this class has released its own references, so the base class clears its
    // part of the binding once the subclass state is gone.
    super.unbind();
  }
}
