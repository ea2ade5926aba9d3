/*
 * Binds the views of a CommonAnswerActivity3 window to fields on the activity and sends clicks on
 * thirteen of them to the activity's doubleClickFilter method. The constructor finds each view by
 * ID under one root and casts it to the field's type, failing fast on the first missing or
 * mistyped view. For clickable views it also keeps its own reference and attaches a debouncing
 * listener. unbind clears the twenty-two target fields, detaches every listener and then runs the
 * base cleanup. unbind can succeed only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class CommonAnswerActivity3_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind to mark the bindings as released; a second unbind checks it and throws.
   */
  private CommonAnswerActivity3 target;

  /**
   * Views with listeners, kept only so unbind can detach them; the rl_bar and rl_gufen views have
   * no target field and are reachable only through these.
   */
  private View rlCloseClickView;
  private View rtvJiucuoClickView;
  private View rtvDtkClickView;
  private View rtvDayiClickView;
  private View rtvBijiClickView;
  private View rlFontClickView;
  private View imgTiwenClickView;
  private View rlTucengClickView;
  private View rlTuceng2ClickView;
  private View liTuceng2ClickView;
  private View imgChangeClickView;
  private View rlBarClickView;
  private View rlGufenClickView;

  /**
   * Searches the whole window from its decor view, which holds the layout's views only after the
   * content view has been set, so this must be called after that.
   */
  public CommonAnswerActivity3_ViewBinding(CommonAnswerActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws IllegalStateException at the first required ID that is absent or of the wrong class,
   * naming the quoted field or method in the message.
   */
  public CommonAnswerActivity3_ViewBinding(final CommonAnswerActivity3 target, View source) {
    // The base binding attaches its own views from the same root before this class touches any
    // field.
    super(target, source);

    this.target = target;

    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_jzl, "field 'rtv_title'", TextView.class);
    // The local is declared at its first use and reused by each later view that needs both a field
    // and a listener.
    View view = Utils.findRequiredView(source, R.id.rc_order, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rc_order, "field 'rl_close'", RelativeLayout.class);
    rlCloseClickView = view;
    // The listener captures target, so until unbind removes it the view keeps the activity
    // reachable; debouncing drops a second tap until the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this one method, so the view passed in is what
        // identifies the control that was tapped.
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
    // rtv_jiexi is bound as a plain field with no click listener, unlike the rl_zsls binding in
    // CommonAnswerActivity2_ViewBinding, so taps on it never reach doubleClickFilter through this
    // class.
    target.rtv_jiexi = Utils.findRequiredViewAsType(source, R.id.rl_zsls, "field 'rtv_jiexi'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tuceng_two, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rl_tuceng_two, "field 'rtv_dtk'", RTextView.class);
    rtvDtkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ticket, "field 'rtv_dayi' and method 'doubleClickFilter'");
    target.rtv_dayi = Utils.castView(view, R.id.rl_ticket, "field 'rtv_dayi'", RTextView.class);
    rtvDayiClickView = view;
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
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_ds_count, "field 'tv_left'", TextView.class);
    // tv_center's ID comes from the com.common.base R class rather than the app's own, but it is
    // still searched for under the same root, must exist there and must be an RTextView.
    target.tv_center = Utils.findRequiredViewAsType(source, com.common.base.R.id.titleDividerNoCustom, "field 'tv_center'", RTextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_right'", TextView.class);
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rl_djs'", RelativeLayout.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.iv_research, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rc_sign, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rc_sign, "field 'rl_font'", RelativeLayout.class);
    rlFontClickView = view;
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
    view = Utils.findRequiredView(source, R.id.li_jiexi2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_jiexi2, "field 'li_tuceng2'", LinearLayout.class);
    liTuceng2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rl_back'", RelativeLayout.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rl_header'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'iv_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ig_title, "field 'img_change' and method 'doubleClickFilter'");
    target.img_change = Utils.castView(view, R.id.ig_title, "field 'img_change'", ImageView.class);
    imgChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // Only the method is named because the target has no field for this view; the lookup is still
    // required, so a missing rl_bar aborts the binding.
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
   * Valid only after the constructor has returned normally; a second call finds target null and
   * throws.
   */
  @Override
  public void unbind() {
    CommonAnswerActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated call fails at the check above before it can touch any field.
    this.target = null;

    // Clears all twenty-two view fields set by the constructor, including rtv_jiexi and tv_center,
    // which have no listener to detach.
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

    // The thirteen stored views are non-null here because the constructor either set them all or
    // threw; removing each listener drops its captured reference to the activity.
    rlCloseClickView.setOnClickListener(null);
    rlCloseClickView = null;
    rtvJiucuoClickView.setOnClickListener(null);
    rtvJiucuoClickView = null;
    rtvDtkClickView.setOnClickListener(null);
    rtvDtkClickView = null;
    rtvDayiClickView.setOnClickListener(null);
    rtvDayiClickView = null;
    rtvBijiClickView.setOnClickListener(null);
    rtvBijiClickView = null;
    rlFontClickView.setOnClickListener(null);
    rlFontClickView = null;
    imgTiwenClickView.setOnClickListener(null);
    imgTiwenClickView = null;
    rlTucengClickView.setOnClickListener(null);
    rlTucengClickView = null;
    rlTuceng2ClickView.setOnClickListener(null);
    rlTuceng2ClickView = null;
    liTuceng2ClickView.setOnClickListener(null);
    liTuceng2ClickView = null;
    imgChangeClickView.setOnClickListener(null);
    imgChangeClickView = null;
    rlBarClickView.setOnClickListener(null);
    rlBarClickView = null;
    rlGufenClickView.setOnClickListener(null);
    rlGufenClickView = null;

    // Base cleanup runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
