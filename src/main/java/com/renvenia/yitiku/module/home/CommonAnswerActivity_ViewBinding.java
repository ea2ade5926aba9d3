/*
 * Connects CommonAnswerActivity to its layout: required views are found by id under a root view,
 * stored into the activity's fields, and fourteen of them get a debouncing click listener that
 * forwards to doubleClickFilter. The clickable views are also kept here, which is the state unbind
 * needs to detach their listeners. Construction must come first and unbind may run once; a second
 * unbind throws, and the base binding is set up before and cleared after this class's own work.
 */
package com.renvenia.yitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.yitiku.component.BaseActivity_ViewBinding;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * Extends the base binding, so view fields declared on the activity's superclass are handled there
 * rather than here.
 */
public class CommonAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private CommonAnswerActivity target;

  /**
   * Assigned once each in the constructor, in the same order unbind later detaches them; the last
   * two hold views bound only for clicks, with no activity field.
   */
  private View rcOrderClickView;
  private View rqListClickView;
  private View rlTucengTwoClickView;
  private View rootClickView;
  private View rtvGwClickView;
  private View rcSignClickView;
  private View rlCourseProgressChildLayoutClickView;
  private View rlCourseProgressChildLayout0ClickView;
  private View liJiexi1ClickView;
  private View liJiexi2ClickView;
  private View igTitleClickView;
  private View imgCloseClickView;
  private View rlBarClickView;
  private View rlGufenClickView;

  /**
   * Relies on the content view already being set, since the decor view is the search root for
   * every required lookup.
   */
  public CommonAnswerActivity_ViewBinding(CommonAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id below that is missing from source, or that resolves to a view of another class, makes
   * construction fail with an IllegalStateException.
   */
  public CommonAnswerActivity_ViewBinding(final CommonAnswerActivity target, View source) {
    // Must come first under Java rules, so base fields are bound before this subclass's.
    super(target, source);

    this.target = target;

    // The quoted description only feeds the exception message, naming the activity field that
    // could not be bound.
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
    // Looked up once, cast into the field, and then reused for the listener and the stored click
    // view, keeping all three on the same object.
    View view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'doubleClickFilter'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rcOrderClickView = view;
    // The debouncing gate is shared across all these listeners, so two taps on different views
    // before the main thread re-enables it yield a single doubleClickFilter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners share this one handler, which receives the tapped view and must
        // choose its action from it.
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jiucuo, "field 'rtv_jiucuo' and method 'doubleClickFilter'");
    target.rtv_jiucuo = Utils.castView(view, R.id.rtv_jiucuo, "field 'rtv_jiucuo'", RTextView.class);
    rqListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_dtk, "field 'rtv_dtk' and method 'doubleClickFilter'");
    target.rtv_dtk = Utils.castView(view, R.id.rtv_dtk, "field 'rtv_dtk'", RTextView.class);
    rlTucengTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_jiexi_jiaojuan, "field 'rtv_jiexi_jiaojuan' and method 'doubleClickFilter'");
    target.rtv_jiexi_jiaojuan = Utils.castView(view, R.id.rtv_jiexi_jiaojuan, "field 'rtv_jiexi_jiaojuan'", RTextView.class);
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_shoucang, "field 'rtv_shoucang' and method 'doubleClickFilter'");
    target.rtv_shoucang = Utils.castView(view, R.id.rtv_shoucang, "field 'rtv_shoucang'", RTextView.class);
    rtvGwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // Plain lookups with no listener: these views are only stored on the activity, so unbind only
    // has to null them.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", RTextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_font, "field 'rl_font' and method 'doubleClickFilter'");
    target.rl_font = Utils.castView(view, R.id.rl_font, "field 'rl_font'", RelativeLayout.class);
    rcSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
    rlCourseProgressChildLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng2, "field 'rl_tuceng2' and method 'doubleClickFilter'");
    target.rl_tuceng2 = Utils.castView(view, R.id.rl_tuceng2, "field 'rl_tuceng2'", RelativeLayout.class);
    rlCourseProgressChildLayout0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tuceng1, "field 'li_tuceng1' and method 'doubleClickFilter'");
    target.li_tuceng1 = Utils.castView(view, R.id.li_tuceng1, "field 'li_tuceng1'", LinearLayout.class);
    liJiexi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tuceng2, "field 'li_tuceng2' and method 'doubleClickFilter'");
    target.li_tuceng2 = Utils.castView(view, R.id.li_tuceng2, "field 'li_tuceng2'", LinearLayout.class);
    liJiexi2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rl_djs = Utils.findRequiredViewAsType(source, R.id.rl_djs, "field 'rl_djs'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_change, "field 'img_change' and method 'doubleClickFilter'");
    target.img_change = Utils.castView(view, R.id.img_change, "field 'img_change'", ImageView.class);
    igTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tiwen, "field 'img_tiwen' and method 'doubleClickFilter'");
    target.img_tiwen = Utils.castView(view, R.id.img_tiwen, "field 'img_tiwen'", ImageView.class);
    imgCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.p_progress = Utils.findRequiredViewAsType(source, R.id.p_progress, "field 'p_progress'", ProgressBar.class);
    target.tv_yz_count = Utils.findRequiredViewAsType(source, R.id.tv_yz_count, "field 'tv_yz_count'", TextView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.li_progress = Utils.findRequiredViewAsType(source, R.id.li_progress, "field 'li_progress'", LinearLayout.class);
    // Unlike the list variant of this binding, this activity also receives tv_right and tv_right1,
    // and unbind clears both.
    target.tv_right1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tv_right1'", TextView.class);
    // rl_shang and rl_xia are wired only for clicks; dropping them from the layout would still
    // make construction fail, because the lookup is required.
    view = Utils.findRequiredView(source, R.id.rl_shang, "method 'doubleClickFilter'");
    rlBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xia, "method 'doubleClickFilter'");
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
    // Reads the field once into a local so the rest of the method works even after the field is
    // nulled.
    CommonAnswerActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference the already-nulled click
    // view fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Each of the twenty-eight fields set in the constructor is nulled here, so the activity keeps
    // no view references after unbind.
    target.rc_answer = null;
    target.rtv_title = null;
    target.rl_close = null;
    target.rtv_jiucuo = null;
    target.rtv_dtk = null;
    target.rtv_jiexi_jiaojuan = null;
    target.rtv_shoucang = null;
    target.tv_left = null;
    target.tv_center = null;
    target.tv_right = null;
    target.rl_right = null;
    target.rl_font = null;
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
    target.tv_right1 = null;

    // Removing each listener before dropping the view matters because the listener captures the
    // activity; order within this block does not matter, but it must come after target was read.
    rcOrderClickView.setOnClickListener(null);
    rcOrderClickView = null;
    rqListClickView.setOnClickListener(null);
    rqListClickView = null;
    rlTucengTwoClickView.setOnClickListener(null);
    rlTucengTwoClickView = null;
    rootClickView.setOnClickListener(null);
    rootClickView = null;
    rtvGwClickView.setOnClickListener(null);
    rtvGwClickView = null;
    rcSignClickView.setOnClickListener(null);
    rcSignClickView = null;
    rlCourseProgressChildLayoutClickView.setOnClickListener(null);
    rlCourseProgressChildLayoutClickView = null;
    rlCourseProgressChildLayout0ClickView.setOnClickListener(null);
    rlCourseProgressChildLayout0ClickView = null;
    liJiexi1ClickView.setOnClickListener(null);
    liJiexi1ClickView = null;
    liJiexi2ClickView.setOnClickListener(null);
    liJiexi2ClickView = null;
    igTitleClickView.setOnClickListener(null);
    igTitleClickView = null;
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    rlBarClickView.setOnClickListener(null);
    rlBarClickView = null;
    rlGufenClickView.setOnClickListener(null);
    rlGufenClickView = null;

    // Called after this class's cleanup, mirroring the constructor where the superclass bound
    // first.
    super.unbind();
  }
}
